/* Response holder for toolorderuserlist/toolordermasteruserlist; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ToolorderuserlistEntity {
    public static class DataDTO {
    }
}
