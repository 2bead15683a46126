/*
 * Renders a view to a bitmap file, then sends that image to a Douyin contact through the given
 * request. The file is saved to the given path. The
 * saved file is then passed either as a FileProvider URI from the fragment or as the raw path,
 * depending on SDK level and API support.
 */
package com.zalvalio.ornaments.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import cn.pk.mylibrary.util.Utils
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * @function: 将视图保存为图片后分享给抖音联系人
 */
suspend fun shareDy1(douyinOpenApi: DouYinOpenApi, fragment: MineFragment,request:ShareToContact.Request,path:String,v: View) {
    val bitmap = withContext(Dispatchers.Main){
        // The bitmap matches the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        bitmap
    }
    withContext(Dispatchers.IO){
        Utils.saveBitmap(bitmap, path)
    }
    // Waits half a second after the save completes before the share request is built.
    delay(500)
    // The URI branch needs Android N or later and FileProvider support; in it, an app without
    // contact sharing gets no message, while the path branch below shows a toast.
    if (douyinOpenApi.isShareSupportFileProvider() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val uriList: ArrayList<String> = ArrayList<String>()
        uriList.add(fragment.getFileUri(fragment.mContext!!))
        val imageObject = ImageObject()
        imageObject.mImagePaths = uriList
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        request.mMediaContent = mediaContent
        if (douyinOpenApi.isAppSupportShareToContacts()) douyinOpenApi.shareToContacts(
            request
        )
    } else {
        val imagePathList: ArrayList<String> = ArrayList<String>()
        imagePathList.add(path)
        val imageObject = ImageObject()
        imageObject.mImagePaths = imagePathList
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        request.mMediaContent = mediaContent
        if (douyinOpenApi.isAppSupportShareToContacts()) {
            douyinOpenApi.shareToContacts(request)
        } else {fragment.toast("当前抖音版本不支持")}
    }
}
