/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect), which no
 * registry serves: only the members this app calls, written from its calls. The real service is
 * not rebuilt: this behaves as on a device without QQ, so login and sharing report an error.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Tencent {

    /** Error code passed to listeners: the QQ app is not on this device. */
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    private Tencent() {
    }

    /**
     * The real SDK waits for the user's consent to its privacy terms before collecting device
     * data; this stand-in collects nothing, so there is nothing to unlock.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }

    /**
     * A client for appId; authority is the app's FileProvider authority for shared files. Neither
     * is used, since no QQ app is there to talk to.
     */
    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    /** No QQ login ever completes here, so there is never a valid session. */
    public boolean isSessionValid() {
        return false;
    }

    /** There is never a session here, so there is nothing to end. */
    public void logout(Context context) {
    }

    /** Reports "QQ not installed" to listener (on the main thread) and returns -1. */
    public int login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
        return ERROR_QQ_NOT_INSTALLED;
    }

    /** Reports "QQ not installed" to listener (on the main thread); nothing is shared. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** No QQ activity is ever started, so there is never a result to hand on: returns false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Performs a blocking HTTP request for an OpenAPI url (params, if any, are added to the
     * query string) and returns the JSON object the server sends back. Call it off the main
     * thread.
     */
    public JSONObject request(String url, Bundle params, String httpMethod) throws IOException, JSONException {
        StringBuilder full = new StringBuilder(url);
        if (params != null) {
            for (String key : params.keySet()) {
                full.append(full.indexOf("?") < 0 ? '?' : '&')
                        .append(java.net.URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(full.toString()).openConnection();
        try {
            conn.setRequestMethod(httpMethod == null ? "GET" : httpMethod);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装",
                        "QQ is not installed on this device"));
            }
        });
    }
}
