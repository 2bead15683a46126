/*
 * Handles the result of a camera video recording. For each returned item it stores the video's
 * path and length in PictureSelectorUtil's shared fields and replaces any open upload dialog with
 * a fresh one. It then works on a background thread: it grabs the video's first frame, saves it as
 * a PNG, uploads it as multipart field "file", and stores the returned URL. It also hashes the
 * video bytes with MD5. Back on the main thread it calls cutfile with the listener. Because the
 * path and dialog are shared fields, each item overwrites the previous item's values.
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

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//相机录制视频回调
class VideoCameraCallback(
    private val mContext: Context,
    private val listener: OnVideoFileListener
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // The `!!` throws if the picker passes a null list.
        result!!.forEach {
            // From Android Q on, the item's path is parsed as a URI and resolved to a file path.
            // Older versions use it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PictureSelectorUtil.video_path =
                    Utils.getRealPathFromUri(mContext, Uri.parse(it.path))
            } else {
                PictureSelectorUtil.video_path = it.path
            }
            // Integer division drops the remainder, so 12999 becomes "12".
            PictureSelectorUtil.contVideoTime = (it.duration / 1000).toInt().toString()
            if (PictureSelectorUtil.uplaodprogressDialog != null) {
                PictureSelectorUtil.uplaodprogressDialog?.dismiss()
            }
            PictureSelectorUtil.uplaodprogressDialog = UploadProgressDialog(mContext)
            PictureSelectorUtil.uplaodprogressDialog?.showPopupWindow()
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            scope.launch {
                val uploaded = withContext(Dispatchers.IO) {
                    val firstFrame =
                        PictureSelectorUtil.getFirstFrameFromVideo(PictureSelectorUtil.video_path)
                    // With no frame, the thumbnail upload is skipped, but the MD5 and cutfile
                    // steps still run.
                    if (firstFrame != null) {
                        val file = PictureSelectorUtil.saveFile(firstFrame, "videoThumbnailPath.png") //保存图片
                        val requestFile: RequestBody = RequestBody.create(
                            "application/octet-stream".toMediaType(), file
                        )
                        val body: MultipartBody.Part =
                            MultipartBody.Part.createFormData("file", file.getName(), requestFile)
                        val model = uploadVideoFile(body)
                        // Runs after the upload call whatever its result code.
                        FileUtils.deletePic()
                        if (model.code == 0) {
                            PictureSelectorUtil.contVideoImg = model.data!!.url
                        } else {
                            withContext(Dispatchers.Main) {
                                if (PictureSelectorUtil.uplaodprogressDialog != null) {
                                    PictureSelectorUtil.uplaodprogressDialog!!.dismiss()
                                }
                                PictureSelectorUtil.toast(mContext, "上传失败")
                            }
                            // This leaves the background block: the MD5 step and cutfile below are
                            // both skipped.
                            return@withContext false
                        }
                    }
                    // The whole video file is read into a byte array before hashing.
                    PictureSelectorUtil.Md5 = (
                                Utils.getMD5String(
                                    Utils.getBytesByFile(
                                        PictureSelectorUtil.video_path
                                    )
                                )
                            )
                    true
                }
                if (uploaded) {
                    PictureSelectorUtil.cutfile(mContext, PictureSelectorUtil.video_path, listener)
                }
                scope.cancel()

            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {
    }

}
