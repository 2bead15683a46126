/* Response holder for ToolOrderview; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ToolOrderviewEntity {
    public static class DataDTO {
    }
}
