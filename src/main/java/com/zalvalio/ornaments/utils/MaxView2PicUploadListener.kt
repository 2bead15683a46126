/*
 * Receives each uploaded image URL for PicAdapterMaxView1. It appends the URL as a picture,
 * rebuilds the single trailing add tile, and tells the OnPictureListener.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnUploadListener

open class MaxView2PicUploadListener(
    private val adapter: PicAdapterMaxView1,
    private val maxtotal: Int,
    private val listener: OnPictureListener
) : OnUploadListener {
    override fun getUrl(url: String) {
        val pic = PicBean(0)
        pic.path = url
        adapter.datas?.add(pic)
        adapter.notifyDataSetChanged()

        // The old add tile now sits before the new picture, so it is removed. For example, with
        // maxtotal 2, [pic, add] becomes [pic, add, pic] and then [pic, pic]. Size 2 is not below
        // 2, so no new tile is added.
        val iterator = adapter.datas.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().state == 1) {
                iterator.remove()
            }
        }

        if (adapter.datas.size < maxtotal) {

            val bean = PicBean(1)
            adapter.addData(bean)
        }

        Log.i("test88", "add11")
        listener.add()
    }

    override fun dismissProgress() {
        // The progress hide is passed to the OnPictureListener; nothing in the adapter changes.
        listener.dismissPicProgress()
    }
}
