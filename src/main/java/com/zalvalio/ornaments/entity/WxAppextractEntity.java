/* Response holder for wxAppextract/vipTixian4; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class WxAppextractEntity {
    public static class DataDTO {
    }
}
