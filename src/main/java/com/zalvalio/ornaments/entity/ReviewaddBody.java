/* Request body of ToolOrderReviewadd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ReviewaddBody {
}
