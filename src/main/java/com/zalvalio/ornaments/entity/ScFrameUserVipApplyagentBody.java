/* Request body of scFrameUserVipApplyagent; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ScFrameUserVipApplyagentBody {
}
