/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {

    private DouYinOpenApiFactory() {
    }

    /**
     * Registers the app's client key. With no Douyin app to talk to, nothing else happens;
     * returns whether a config was given.
     */
    public static boolean init(DouYinOpenConfig config) {
        return config != null && config.clientKey != null;
    }

    /** An API for activity; with no Douyin app present, it refuses every request. */
    public static DouYinOpenApi create(Activity activity) {
        return new NotInstalled();
    }

    private static final class NotInstalled implements DouYinOpenApi {

        @Override
        public boolean authorize(Authorization.Request request) {
            return false;
        }

        @Override
        public boolean share(Share.Request request) {
            return false;
        }

        @Override
        public boolean shareToContacts(ShareToContact.Request request) {
            return false;
        }

        @Override
        public boolean isShareSupportFileProvider() {
            return false;
        }

        @Override
        public boolean isAppSupportShareToContacts() {
            return false;
        }

        /** Douyin never sends anything here, so any intent is reported as not from Douyin. */
        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        }
    }
}
