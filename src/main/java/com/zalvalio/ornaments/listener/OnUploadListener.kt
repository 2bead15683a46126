/*
 * Upload callback that gives the resulting URL and a signal to hide progress.
 */
package com.zalvalio.ornaments.listener

/**
 * 图片上传回调
 */
interface OnUploadListener {
    fun getUrl(url: String)
    fun dismissProgress()
}
