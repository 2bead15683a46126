/*
 * String values kept in the SharedPreferences file "pk_user": the logged-in user's data (tokens and the like); clear wipes it on logout.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharePrefUtil {
    private static final String FILE = "pk_user";

    private SharePrefUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or defValue when there is none (or no context). */
    public static String getString(Context context, String key, String defValue) {
        if (context == null) return defValue;
        return prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        if (context == null) return;
        prefs(context).edit().putString(key, value).apply();
    }

    /** Removes every value in this file. */
    public static void clear(Context context) {
        if (context == null) return;
        prefs(context).edit().clear().apply();
    }
}
