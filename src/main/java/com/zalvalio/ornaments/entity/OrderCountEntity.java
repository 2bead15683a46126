/*
 * Response type of orderCount; no caller reads any field yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderCountEntity {
}
