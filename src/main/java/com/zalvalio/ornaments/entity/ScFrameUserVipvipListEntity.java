/* Response holder for scFrameUserVipvipList; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ScFrameUserVipvipListEntity {
    public static class DataDTO {
    }
}
