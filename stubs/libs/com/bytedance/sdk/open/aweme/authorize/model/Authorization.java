/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Douyin login (OAuth authorisation). */
public final class Authorization {

    private Authorization() {
    }

    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for, e.g. "user_info". */
        public String scope;
    }

    public static class Response extends BaseResp {
        /** Code to exchange for an access token on the server side. */
        public String authCode;
    }
}
