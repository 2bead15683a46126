/*
 * Callback that receives the URL of an uploaded file as a string.
 */
package com.zalvalio.ornaments.listener

/**
 * 图片上传回调
 */
interface OnFileListener {
    fun getUrl(url: String)
}
