/*
 * Video upload callback that returns the video URL plus a second string, contVideoImg.
 */
package com.zalvalio.ornaments.listener

/**
 * 视频上传回调
 */
interface OnVideoFileListener {
    fun getUrl(url: String, contVideoImg: String)
}
