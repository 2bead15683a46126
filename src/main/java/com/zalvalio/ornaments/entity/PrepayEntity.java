/* Response holder for the prepay/orderprepay/cardOrdersave family; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PrepayEntity {
    public static class DataDTO {
    }
}
