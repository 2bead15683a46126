/*
 * Camera counterpart of the gallery upload handler, with the same steps. It adds the uploaded URL
 * as a picture, removes all add tiles, and appends one add tile at the end while the count is
 * below maxtotal, then notifies OnPictureListener.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnUploadListener

class PictureOrderTakeUploadListener(private val adapter: PictureOrderAdapter, private val maxtotal: Int,
                            private val listener: OnPictureListener) : OnUploadListener {
    override fun getUrl(url: String) {
        val picBean = PicBean(0)
        picBean.path = url
        adapter.datas?.add(picBean)
        adapter.notifyDataSetChanged()
        // Any add tile that precedes the new picture is removed here, so only the one appended
        // below remains.
        val iterator = adapter.datas.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            if (p.state == 1) {
                iterator.remove()
            }
        }
        // Below maxtotal, a single add tile is restored at the end.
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
