/* Response holder for ToolOrderadd; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ToolOrderaddEntity {
    public static class DataDTO {
    }
}
