/* Response holder for WasteOrderadd; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class WasteOrderaddEntity {
    public static class DataDTO {
    }
}
