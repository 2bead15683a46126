/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.ShareToContact;

/** Talks to the Douyin app. Every send returns whether Douyin accepted the request. */
public interface DouYinOpenApi {

    boolean authorize(Authorization.Request request);

    boolean share(Share.Request request);

    boolean shareToContacts(ShareToContact.Request request);

    /** Whether the installed Douyin accepts content:// URIs from a FileProvider. */
    boolean isShareSupportFileProvider();

    boolean isAppSupportShareToContacts();

    /** Passes a request or response found in intent to handler; returns whether there was one. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
