/* Reply of addAIOrder: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AddAIOrderEntity {
    public static class DataDTO {
    }
}
