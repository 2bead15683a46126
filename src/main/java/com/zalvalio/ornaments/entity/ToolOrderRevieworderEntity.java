/* Response holder for ToolOrderRevieworder; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ToolOrderRevieworderEntity {
    public static class DataDTO {
    }
}
