/* Response holder for the account pagelist; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class UserAccountEntity {
    public static class DataDTO {
    }
}
