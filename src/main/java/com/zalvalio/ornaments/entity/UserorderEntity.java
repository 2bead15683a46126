/* Response holder for the userorder list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class UserorderEntity {
    public static class DataDTO {
    }
}
