/* Response holder for scEcomOrdersdetail1; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ScEcomOrdersdetail1Entity {
    public static class DataDTO {
    }
}
