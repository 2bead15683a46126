/*
 * Handles each URL uploaded from a camera shot for PicAdapterMaxView1. It appends the URL as a
 * picture, keeps one add tile at the end while below maxtotal, and then notifies the
 * OnPictureListener.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnUploadListener

open class MaxView2TakeUploadListener(
    private val adapter: PicAdapterMaxView1,
    private val maxtotal: Int,
    private val listener: OnPictureListener
) : OnUploadListener {
    override fun getUrl(url: String) {
        val pic = PicBean(0)
        pic.path = url
        adapter.datas?.add(pic)
        adapter.notifyDataSetChanged()

        // The add tile now sits before the new picture, so every add tile is stripped. If space is
        // still left, exactly one is appended at the end.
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
        // This runs only after the list has been rebuilt, so the listener sees the final contents.
        listener.add()
    }

    override fun dismissProgress() {
        listener.dismissPicProgress()
    }
}
