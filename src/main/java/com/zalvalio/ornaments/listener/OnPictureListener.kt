/*
 * Callbacks to show or hide picture progress and to add or delete pictures.
 */
package com.zalvalio.ornaments.listener

interface OnPictureListener {
    fun showPicProgress()
    fun dismissPicProgress()
    fun add()
    fun delete()
}
