/* Response holder for the tiktokinfolist/TiktokInfolist family of lists; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class TiktokinfolistEntity {
    public static class DataDTO {
    }
}
