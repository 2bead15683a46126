/*
 * Holds the stored IM token and two lazily built HttpService instances with one shared setup. That
 * setup is a base URL from WebSocketManager.NET_HOST, Gson conversion, an interceptor that adds an
 * Authorization header, and basic request-line logging to Logcat. getTocApi and getTocFileApi differ only
 * in timeouts, and each caches its service until clear() drops both. The header value is read from
 * preferences once, when a service is built. A newly stored value reaches requests only after
 * clear() and the next getter call.
 */
package com.pk.im.http

import android.content.Context
import android.util.Log
import cn.pk.mylibrary.util.SharePrefUtil
import com.pk.im.ApplicationManager
import com.pk.im.socket.WebSocketManager
import com.pk.im.utils.ChatConstants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpUtil {
    fun setTOKEN(token: String, context: Context) {
        // Saved under the "imtoken" key, which getTOKEN reads back.
        SharePrefUtil.saveString(context.applicationContext, "imtoken", token)
    }

    fun getTOKEN(context: Context): String {
        // Falls back to an empty string when nothing is stored under "imtoken".
        return SharePrefUtil.getString(context.applicationContext, "imtoken", "")
    }


    /**
     * Cached service for getTocApi; null before the first call and after clear().
     */
    private var tocApi: HttpService? = null

    fun getTocApi(): HttpService {
        if (tocApi == null) {
            synchronized(this) {
                val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Log.d("HttpUtil", message)
                    }
                })
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                // Only the read timeout is raised; connect and write keep OkHttp's 10-second
                // defaults.
                builder.readTimeout(30, TimeUnit.SECONDS)
                // Read once here and captured by the interceptor below. Every request from this
                // client sends this same value, or an empty header if it is null.
                var TOKEN: String? = SharePrefUtil.getString(
                    ApplicationManager.application.applicationContext,
                    ChatConstants.TOKEN,
                    ""
                )
                // Added before the logging interceptor, so the logged request already carries the
                // Authorization header.
                builder.addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                        .addHeader("Authorization", TOKEN ?: "")
                        .build()
                    chain.proceed(request)
                }
                builder.addInterceptor(logging)
                // Retrofit requires NET_HOST to end with a slash, or build throws.
                val retrofit = Retrofit.Builder()
                    .baseUrl(WebSocketManager.NET_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build()) // 自定义的 OkHttpClient
                    .build()
                tocApi = retrofit.create(HttpService::class.java)
            }
        }
        return tocApi!!
    }

    private var tocFileApi: HttpService? = null
    fun getTocFileApi(): HttpService {
        if (tocFileApi == null) {
            synchronized(this) {
                val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Log.d("HttpUtil", message)
                    }
                })
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                // The connect timeout is 300 seconds while read and write keep OkHttp's 10-second
                // defaults, the reverse of getTocApi's setup.
                builder.connectTimeout(300, TimeUnit.SECONDS)
                var TOKEN: String? = SharePrefUtil.getString(
                    ApplicationManager.application.applicationContext,
                    ChatConstants.TOKEN,
                    ""
                )
                builder.addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                        .addHeader("Authorization", TOKEN ?: "")
                        .build()
                    chain.proceed(request)
                }

                builder.addInterceptor(logging)
                val retrofit = Retrofit.Builder()
                    .baseUrl(WebSocketManager.NET_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build()) // 自定义的 OkHttpClient
                    .build()
                tocFileApi = retrofit.create(HttpService::class.java)
            }
        }
        return tocFileApi!!
    }

    /**
     * Callers still holding an old instance keep its captured header; only later getter calls
     * build fresh ones.
     */
    fun clear() {
        tocApi = null
        tocFileApi = null
    }
}
