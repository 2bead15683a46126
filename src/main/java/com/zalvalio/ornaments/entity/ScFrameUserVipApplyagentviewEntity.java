/* Response holder for scFrameUserVipApplyagentview; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ScFrameUserVipApplyagentviewEntity {
    public static class DataDTO {
    }
}
