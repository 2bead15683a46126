/*
 * Stand-in for the JPush / JiGuang push SDK (cn.jpush, cn.jiguang), which no registry serves:
 * only the members this app calls, written from its calls. The real service is not rebuilt: no
 * push connection is made, so the device never gets a registration ID and no push is delivered.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    /**
     * The user's consent to the push SDK's data collection. Nothing is collected here, so the
     * answer changes nothing.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
