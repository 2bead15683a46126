/*
 * Receives the uploaded picture chosen from TreasureFragment's "more" popup and opens AddCollectAct
 * with it as the cover image.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import com.zalvalio.ornaments.activity.AddCollectAct
import com.zalvalio.ornaments.listener.OnFileListener

class PhotoSelectListener(private val fragment: TreasureFragment) : OnFileListener {
    override fun getUrl(url: String) {
        val bundle = Bundle()
        bundle.putBoolean("isVideo", false)
        bundle.putString("gCoverImg", url)
        fragment.startActivity(AddCollectAct::class.java, bundle)
    }
}
