/*
 * Implements OnPictureListener with every callback empty, so picture add, delete and progress
 * events do nothing.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.listener.OnPictureListener

class PictureListenerOne : OnPictureListener {
    override fun add() {

    }

    override fun delete() {

    }

    override fun showPicProgress() {

    }

    override fun dismissPicProgress() {

    }
}
