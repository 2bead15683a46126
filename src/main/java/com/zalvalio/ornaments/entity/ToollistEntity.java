/* Response holder for the toollist/usertool lists; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ToollistEntity {
    public static class DataDTO {
    }
}
