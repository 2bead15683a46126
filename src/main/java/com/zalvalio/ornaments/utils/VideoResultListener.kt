/*
 * Receives picked videos and stores each one's path and length in shared PictureSelectorUtil
 * fields. It shows an upload dialog, then on an IO thread uploads the first frame as a thumbnail
 * and hashes the file. Back on the main thread it passes the path to PictureSelectorUtil.cutfile.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.net.Uri
import android.os.Build

import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pk.im.utils.FileUtils
import com.zalvalio.ornaments.listener.OnVideoFileListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class VideoResultListener internal constructor(
    private val mContext: Context,
    private val listener: OnVideoFileListener,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // The picker must deliver a non-null list, and each item overwrites the same shared
        // fields.
        for (item in result!!) {
            PictureSelectorUtil.video_path =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    // From Android Q on, item.path is parsed as a Uri and resolved to a file path;
                    // older versions use it directly.
                    Utils.getRealPathFromUri(mContext, Uri.parse(item.path))
                else
                    item.path

            // Duration is in milliseconds and is truncated to whole seconds, e.g. 65400 becomes
            // "65".
            PictureSelectorUtil.contVideoTime = ((item.duration / 1000).toInt()).toString()
            // Any dialog left from an earlier item is dismissed before it is replaced, so only one
            // stays open.
            if (PictureSelectorUtil.uplaodprogressDialog != null) PictureSelectorUtil.uplaodprogressDialog?.dismiss()
            PictureSelectorUtil.uplaodprogressDialog = UploadProgressDialog(mContext)
            PictureSelectorUtil.uplaodprogressDialog?.showPopupWindow()

            // SupervisorJob keeps this scope independent; it is cancelled once cutfile has
            // returned.
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            scope.launch {
                val uploaded = withContext(Dispatchers.IO) {
                    //第一步获取视频第一帧并上传
                    val bitmap =
                        PictureSelectorUtil.getFirstFrameFromVideo(PictureSelectorUtil.video_path)
                    // When no frame can be taken, the thumbnail upload is skipped but the MD5 is
                    // still computed.
                    if (bitmap != null) {
                        val file = PictureSelectorUtil.saveFile(bitmap, "videoThumbnailPath.png")
                        val requestFile: RequestBody =
                            file.asRequestBody("application/octet-stream".toMediaType())
                        val filePart: MultipartBody.Part =
                            MultipartBody.Part.createFormData("file", file.name, requestFile)
                        val responseResult =
                            uploadVideoFile(filePart)
                        FileUtils.deletePic()
                        // Code 0 means success, and data is then taken to hold the thumbnail URL.
                        if (responseResult.code == 0) {
                            PictureSelectorUtil.contVideoImg = responseResult.data!!.url
                        } else {
                            withContext(Dispatchers.Main) {
                                PictureSelectorUtil.uplaodprogressDialog?.dismiss()
                                PictureSelectorUtil.toast(mContext, "上传失败")
                            }
                            // Leaves only the IO block, so the MD5 step is skipped.
                            return@withContext false
                        }
                    }
                    // The whole video is read into a byte array to compute its MD5.
                    PictureSelectorUtil.Md5 =
                        Utils.getMD5String(Utils.getBytesByFile(PictureSelectorUtil.video_path))
                    true
                }
                if (uploaded) PictureSelectorUtil.cutfile(mContext, PictureSelectorUtil.video_path, listener)
                scope.cancel()
            }
        }
    }

    override fun onCancel() {}
}
