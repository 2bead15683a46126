/* Request body of WasteOrderReviewreply; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class WasteOrderReviewreplyBody {
}
