/*
 * WeChat helpers: bmpToByteArray turns a thumbnail into the bytes of WXMediaMessage.thumbData,
 * buildTransaction makes a unique transaction id for a SendMessageToWX request, and startWx opens
 * WeChat (the customer-service links of the after-sales screens).
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

object ShareUtil {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    fun buildTransaction(type: String): String = type + System.currentTimeMillis()

    fun startWx(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
        if (!api.isWXAppInstalled || !api.openWXApp()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
        }
    }
}
