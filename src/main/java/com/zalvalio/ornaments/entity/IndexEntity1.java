/*
 * Response type of index(); no caller reads any field yet.
 */
package com.zalvalio.ornaments.entity;

public class IndexEntity1 {
}
