/* Response holder for a recycledView detail; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class RecycledViewEntity {
    public static class DataDTO {
    }
}
