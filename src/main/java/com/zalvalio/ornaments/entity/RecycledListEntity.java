/* Response holder for the recycledList list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class RecycledListEntity {
    public static class DataDTO {
    }
}
