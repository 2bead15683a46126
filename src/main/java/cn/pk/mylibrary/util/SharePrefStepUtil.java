/*
 * String values kept in the SharedPreferences file "pk_step": one-time step flags such as the home-screen guide ("Guide"); separate from the user file so logout keeps it.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharePrefStepUtil {
    private static final String FILE = "pk_step";

    private SharePrefStepUtil() {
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
