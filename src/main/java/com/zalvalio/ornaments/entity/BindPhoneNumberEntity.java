/* Reply of bindPhoneNumber: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class BindPhoneNumberEntity {
    public static class DataDTO {
    }
}
