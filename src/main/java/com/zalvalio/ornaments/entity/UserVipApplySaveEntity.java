/* Response holder for UserVipApplySave/UserVipApplyUserSave; no caller reads a field of its DataBean. */
package com.zalvalio.ornaments.entity;

public class UserVipApplySaveEntity {
    public static class DataBean {
    }
}
