/* Response holder for repairuserlist; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class RepairuserlistEntity {
    public static class DataDTO {
    }
}
