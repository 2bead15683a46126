/*
 * Chat-module access to the application Context, for code (holders, players, face loading) that
 * has no Activity at hand. It reads the Application that MyApplication hands to ApplicationManager.
 */
package com.pk.im.utils;

import android.content.Context;

import com.pk.im.ApplicationManager;

public class TUIConfig {

    public static Context getAppContext() {
        return ApplicationManager.INSTANCE.getApplicationContext();
    }
}
