/*
 * String values kept in the SharedPreferences file "pk_permission": whether a permission was asked for before (flags such as "PermissionLOCATION"); separate from the user file so logout keeps it.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharePrefQxUtil {
    private static final String FILE = "pk_permission";

    private SharePrefQxUtil() {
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
}
