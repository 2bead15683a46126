/*
 * Receives an uploaded short video's URL and cover image, stores both on AddCollectAct, shows the
 * cover, then calls setVideoStatus.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.ornaments.listener.OnVideoFileListener

/**
 * Description:<短视频上传回调监听> <br>
 */
class AddCollectVideoListener(private val act: AddCollectAct) : OnVideoFileListener {

    override fun getUrl(url: String, contVideoImg: String) {
        act.gvideo = url
        act.gCoverImg2 = contVideoImg
        // Loads from the field just set, so the assignment must come first.
        GlideUtils.load(act.mContext!!, act.gCoverImg2, act.viewBinding.imgGCoverImg2)
        act.setVideoStatus()
    }
}
