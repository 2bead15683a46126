/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.aweme.common.model;

/** A response from the Douyin app; the app tells the kinds apart with instanceof. */
public abstract class BaseResp {
}
