/*
 * The sliced video upload ChatFragment runs: cutFileWork splits the video into the slice cache
 * (FileCutUtils) and records the slices and their count; uploadFileWork sends one slice with the
 * whole file's MD5 (fragment.Md5), its own MD5, its 0-based index and the total as plain form
 * fields, and hands the reply to handleUploadResponse on the main thread; uploadChunkRunnable
 * starts the next slice.
 * The slice folder is removed once the last slice is in.
 */
package com.pk.im.fragment

import cn.pk.mylibrary.util.Utils
import com.pk.im.entity.SocketBody
import com.pk.im.entity.TUIMessageBean
import com.pk.im.http.HttpUtil
import com.pk.im.utils.FileCutUtils
import com.pk.im.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun cutFileWork(fragment: ChatFragment, filePath: String) {
    val slices = FileCutUtils.cutFile(File(filePath))
    fragment.littlefilelist.addAll(slices)
    fragment.littlefilecount = slices.size
}

suspend fun uploadFileWork(
    path: String,
    fragment: ChatFragment,
    sliceCount: Int,
    sliceTotal: Int,
    bean: SocketBody.TextDTO,
    socketbody: SocketBody,
    msg: TUIMessageBean
) {
    val file = File(path)
    val part = MultipartBody.Part.createFormData(
        "multipartFile",
        file.name,
        file.asRequestBody("application/octet-stream".toMediaType())
    )
    val response = try {
        HttpUtil.getTocFileApi().fileSliceUpload(
            part,
            fragment.Md5.toRequestBody(),
            "video".toRequestBody(),
            file.extension.toRequestBody(),
            sliceCount.toString().toRequestBody(),
            sliceTotal.toString().toRequestBody(),
            Utils.getMD5String(Utils.getBytesByFile(path)).toRequestBody()
        ).execute()
    } catch (e: Exception) {
        null
    }
    withContext(Dispatchers.Main) {
        if (response == null) {
            fragment.toast("上传失败")
            fragment.uplaodprogressDialog?.dismiss()
            return@withContext
        }
        if (response.isSuccessful && sliceCount + 1 >= sliceTotal) {
            FileUtils.deleteDirectory(File(FileCutUtils.getFileCathePath()))
        }
        handleUploadResponse(response, sliceCount, sliceTotal, fragment, bean, socketbody, msg)
    }
}

fun uploadChunkRunnable(
    fragment: ChatFragment,
    littleFileCount: Int,
    socketbody: SocketBody,
    bean: SocketBody.TextDTO,
    msg: TUIMessageBean
): Runnable {
    return Runnable {
        fragment.video_pos++
        val path = fragment.littlefilelist[fragment.video_pos].path
        fragment.uploadFile(path, fragment.video_pos, littleFileCount, socketbody, bean, msg)
    }
}
