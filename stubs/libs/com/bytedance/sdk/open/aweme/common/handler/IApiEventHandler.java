/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Receives what DouYinOpenApi.handleIntent finds in an intent sent back by Douyin. */
public interface IApiEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The intent holds no Douyin request or response. */
    void onErrorIntent(Intent intent);
}
