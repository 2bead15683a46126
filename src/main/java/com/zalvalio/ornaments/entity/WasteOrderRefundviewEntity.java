/* Response holder for WasteOrderRefundview (a list of DataDTO); no caller reads a field of it. */
package com.zalvalio.ornaments.entity;

public class WasteOrderRefundviewEntity {
    public static class DataDTO {
    }
}
