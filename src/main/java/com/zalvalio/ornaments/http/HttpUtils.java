/*
 * Holds the login token and the Retrofit services built on it: tocApi for the app's backend,
 * tocFileApi with long timeouts for file uploads, and dyApi for the Douyin open platform. Each
 * request carries the token as its Authorization header, as the chat module's HttpUtil does. The
 * token is kept in preferences under ChatConstants.TOKEN, where the chat module reads it too.
 */
package com.zalvalio.ornaments.http;

import android.content.Context;
import android.util.Log;

import cn.pk.mylibrary.util.ConstantS;
import cn.pk.mylibrary.util.SharePrefUtil;

import com.pk.im.ApplicationManager;
import com.pk.im.http.HttpUtil;
import com.pk.im.utils.ChatConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /** "" while logged out. */
    public static String TOKEN = "";
    public static HttpService tocApi = create(ConstantS.NET_HOST, 30, 30);
    public static HttpService tocFileApi = create(ConstantS.NET_HOST, 300, 300);
    public static HttpService dyApi = create("https://open.douyin.com/", 30, 30);

    public static HttpService getTocApi() {
        return tocApi;
    }

    /** Reads the stored token back, as at start-up. */
    public static void restore(Context context) {
        TOKEN = SharePrefUtil.getString(context, ChatConstants.TOKEN, "");
    }

    /** Stores the token of a new login, for this app and for the chat module. */
    public static void setTOKEN(String token) {
        TOKEN = token;
        SharePrefUtil.saveString(ApplicationManager.INSTANCE.getApplicationContext(), ChatConstants.TOKEN, token);
        HttpUtil.INSTANCE.clear();
    }

    /** Forgets the token (logout); the chat module's services are built anew with the next token. */
    public static void clear() {
        TOKEN = "";
        HttpUtil.INSTANCE.clear();
    }

    private static HttpService create(String baseUrl, int connectSeconds, int readSeconds) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d("HttpUtils", message));
        logging.level(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectSeconds, TimeUnit.SECONDS)
                .readTimeout(readSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", TOKEN == null ? "" : TOKEN).build()))
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(ConstantS.host(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(HttpService.class);
    }
}
