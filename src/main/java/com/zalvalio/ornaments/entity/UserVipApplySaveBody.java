/* Request body of UserVipApplySave/UserVipApplyUserSave; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class UserVipApplySaveBody {
}
