/* Response holder for repairuserview; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class RepairuserviewEntity {
    public static class DataDTO {
    }
}
