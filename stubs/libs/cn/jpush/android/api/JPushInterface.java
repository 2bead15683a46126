/*
 * Stand-in for the JPush / JiGuang push SDK (cn.jpush, cn.jiguang), which no registry serves:
 * only the members this app calls, written from its calls. The real service is not rebuilt: no
 * push connection is made, so the device never gets a registration ID and no push is delivered.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    /** The broadcast the push client sends to the app when the user opens one of its notifications. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** The extra of that broadcast holding the notification's custom fields, as a JSON object. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    /** Would connect to the push service; here it only notes that push is not available. */
    public static void init(Context context) {
        Log.i("JPushInterface", "push service not available: device not registered");
    }

    /** The ID the push service gave this device; "" because it was never registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
