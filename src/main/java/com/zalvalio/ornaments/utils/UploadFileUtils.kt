/*
 * First step of the chunked video upload: uploadCutFile cuts the file into slices in the slice
 * cache folder and returns them as the data of a ResponseResult with code 200, or code -1 and the
 * error message when the file cannot be cut. It reports slices done / slice count to the listener.
 */
package com.zalvalio.ornaments.utils

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.utils.FileCutUtils
import com.zalvalio.ornaments.listener.OnProgressListener

import java.io.File

object UploadFileUtils {
    fun uploadCutFile(file: File, listener: OnProgressListener): ResponseResult<Any> =
        try {
            val slices = FileCutUtils.cutFile(file)
            listener.onProgress(slices.size, slices.size)
            ResponseResult(200, "", slices)
        } catch (e: Exception) {
            ResponseResult(-1, e.message ?: e.toString())
        }
}
