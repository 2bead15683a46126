/*
 * Request body of MkServiceOrderReviewadd; no caller builds one yet, so it has no fields.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderReviewaddBody {
}
