/*
 * Implements the picture callbacks with empty bodies, so progress, add and delete events have no
 * effect here.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.listener.OnPictureListener

internal class PicadapterPictureListener : OnPictureListener {
    override fun showPicProgress() {
    }

    override fun dismissPicProgress() {
    }

    override fun add() {
    }

    override fun delete() {
    }
}
