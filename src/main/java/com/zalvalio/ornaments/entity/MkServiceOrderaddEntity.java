/*
 * Response type of MkServiceOrderadd; no caller reads any field yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderaddEntity {
}
