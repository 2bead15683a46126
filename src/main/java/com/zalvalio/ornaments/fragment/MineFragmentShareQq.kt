/*
 * Draws a view into a bitmap, saves it to the given path, and then hands that file to
 * the QQ share call. The same path is used when saving and when sharing, so both
 * steps use the same file.
 */
package com.zalvalio.ornaments.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View

import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Renders the view to an image file and shares it to QQ.
suspend fun MineFragment.shareQq(view: View, path: String) {
    // The bitmap takes the view's current width and height, so the view must already be laid out.
    // A zero width or height makes createBitmap throw.
    val bitmap = withContext(Dispatchers.Main) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        bitmap
    }
    withContext(Dispatchers.IO) {
        Utils.saveBitmap(bitmap, path)
    }
    // The share waits 500 ms after the save finishes before it starts.
    delay(500)
    val bundle = Bundle()
    // The bundle asks shareToQQ for an image share of the local file.
    bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
    bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, resources.getString(R.string.app_name))
    bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path)
    // mTencent must be set before this runs. The listener only logs results and errors, and a
    // cancel does nothing.
    mTencent!!.shareToQQ(requireActivity(), bundle, object : IUiListener {

        override fun onComplete(response: Any?) {
            Log.i("test20", "qq=" + response)
        }

        override fun onError(error: UiError?) {
            Log.i("test20", "err=" + error?.errorMessage)
            Log.i("test20", "err=" + error?.errorDetail)
            Log.i("test20", "err=" + error?.errorCode)
        }

        override fun onCancel() {

        }

        override fun onWarning(code: Int) {
            Log.i("test20", "onWarning=" + code)
        }
    })
}
