/*
 * App-wide values shared between screens (push registration id, last known position as latitude
 * GpsX / longitude GpsY, login and chat switches) and the plain GET that the WeChat login chain
 * uses: sendWxAPI fetches the url off the main thread and posts Message(what) to the handler with
 * the response body under "result".
 */
package com.zalvalio.ornaments.utils

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkUtil {
    var registrationID: String? = null
    var GpsX: String = ""
    var GpsY: String = ""
    var LoginID: Int = 0
    var account_message: Int = 0
    var into_chat: Boolean = false

    private val client by lazy { OkHttpClient() }

    fun sendWxAPI(handler: Handler?, url: String, what: Int) {
        Thread {
            try {
                val result = client.newCall(Request.Builder().url(url).get().build()).execute()
                    .use { it.body?.string() ?: "" }
                val msg = Message.obtain()
                msg.what = what
                msg.data = Bundle().apply { putString("result", result) }
                handler?.sendMessage(msg)
            } catch (e: Exception) {
                Log.e("NetworkUtil", "sendWxAPI failed: $url", e)
                val msg = Message.obtain()
                msg.what = what
                msg.data = Bundle().apply { putString("result", "") }
                handler?.sendMessage(msg)
            }
        }.start()
    }
}
