/* Response holder for the userlist/WasteOrderlist lists; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class UserfindlistEntity {
    public static class DataDTO {
    }
}
