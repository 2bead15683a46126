/*
 * Handles the URL returned by one gallery upload. It appends the URL as a picture to
 * PictureOrderAdapter and drops every add tile. It then appends one add tile only while the
 * list is below maxtotal, and reports the addition through OnPictureListener.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnUploadListener

class PictureOrderPicUploadListener(private val adapter: PictureOrderAdapter, private val maxtotal: Int,
                           private val listener: OnPictureListener) : OnUploadListener {
    override fun getUrl(url: String) {
        // State 0 marks a real picture, whose path is the uploaded URL.
        val picBean = PicBean(0)
        picBean.path = url
        adapter.datas?.add(picBean)
        adapter.notifyDataSetChanged()
        // All add tiles are removed after the append, so the one re-added below ends up last.
        val iterator = adapter.datas.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            if (p.state == 1) {
                iterator.remove()
            }
        }
        // For example, with maxtotal 9, the ninth picture leaves no add tile behind.
        if (adapter.datas.size < maxtotal) {
            val picBean = PicBean(1)
            adapter.addData(picBean)
        }
        Log.i("test88", "add11")
        listener.add()
    }

    override fun dismissProgress() {
        listener.dismissPicProgress()
    }
}
