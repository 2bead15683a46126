/* Request body of ToolOrderReviewreply; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ReplyBody {
}
