/* Response holder for the scFrameUserVipApplyview calls; no caller reads a field of its DataBean. */
package com.zalvalio.ornaments.entity;

public class ScFrameUserVipApplyviewEntity {
    public static class DataBean {
    }
}
