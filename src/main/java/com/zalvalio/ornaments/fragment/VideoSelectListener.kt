/*
 * Receives the uploaded video recorded from TreasureFragment's "more" popup and opens AddCollectAct
 * with the video and its cover image.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import com.zalvalio.ornaments.activity.AddCollectAct
import com.zalvalio.ornaments.listener.OnVideoFileListener

class VideoSelectListener(private val fragment: TreasureFragment) : OnVideoFileListener {
    override fun getUrl(url: String, contVideoImg: String) {
        val bundle = Bundle()
        bundle.putBoolean("isVideo", true)
        bundle.putString("gvideo", url)
        bundle.putString("gCoverImg", contVideoImg)
        fragment.startActivity(AddCollectAct::class.java, bundle)
    }
}
