/*
 * Works around the InputMethodManager leak: after an activity is destroyed the IMM may still hold
 * one of its views in mCurRootView / mServedView / mNextServedView. fixLeak clears any of those
 * fields that still point into the given activity. The fields are hidden, so any failure to reach
 * them is ignored.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class FixMemLeak {
    private static final String[] FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    private FixMemLeak() {
    }

    public static void fixLeak(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // hidden field missing on this Android version: nothing to fix
            }
        }
    }
}
