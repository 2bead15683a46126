/*
 * Response type of MkServiceOrderview and MkServiceOrderview2; DataDTO holds one order, whose
 * fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderviewEntity {
    public static class DataDTO {
    }
}
