/* Response holder for the paged vipuser/pagelist/pageextendlist lists; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PagelistEntity {
    public static class DataDTO {
    }
}
