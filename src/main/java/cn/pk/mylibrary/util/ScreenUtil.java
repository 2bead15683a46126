/*
 * Screen metrics.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().widthPixels;
    }
}
