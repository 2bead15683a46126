/*
 * Glide target for a Drawable load; arrival is only logged, and the image is neither kept nor
 * shown.
 */
package com.zalvalio.ornaments.fragment

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * No size is passed, so Glide loads the original dimensions.
 */
internal class WxShareTarget : SimpleTarget<Drawable>(){

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Log.i("test15", "onResourceReady=")
    }
}
