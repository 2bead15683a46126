/*
 * Identical to PictureListenerOne: an OnPictureListener whose callbacks all do nothing when
 * called.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.listener.OnPictureListener

class PictureListenerTwo : OnPictureListener {
    override fun add() {

    }

    override fun delete() {

    }

    override fun showPicProgress() {

    }

    override fun dismissPicProgress() {

    }
}
