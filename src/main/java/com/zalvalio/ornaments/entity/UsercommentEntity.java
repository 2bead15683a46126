/* Response holder for the usercomment list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class UsercommentEntity {
    public static class DataDTO {
    }
}
