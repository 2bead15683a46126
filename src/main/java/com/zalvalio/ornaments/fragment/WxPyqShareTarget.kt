/*
 * Receives a Drawable loaded by Glide and only writes an info log line when it arrives.
 */
package com.zalvalio.ornaments.fragment

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The no-argument base constructor asks Glide for the original image size.
 */
internal class WxPyqShareTarget : SimpleTarget<Drawable>(){

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Log.i("test15", "onResourceReady=")
    }
}
