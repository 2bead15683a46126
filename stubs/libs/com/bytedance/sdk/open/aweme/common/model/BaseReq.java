/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.aweme.common.model;

/** A request sent to the Douyin app. */
public abstract class BaseReq {

    /** Full class name of the app's activity that Douyin should return its response to. */
    public String callerLocalEntry;
}
