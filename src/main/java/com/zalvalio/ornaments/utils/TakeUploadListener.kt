/*
 * Handles one finished camera upload: the returned url becomes a picture entry on the adapter
 * data, and the trailing add tile is rebuilt.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import cn.pk.mylibrary.adapter.CommonAdapter

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnUploadListener

class TakeUploadListener(private val adapter:CommonAdapter<PicBean>,private val maxtotal:Int,private val listener:OnPictureListener): OnUploadListener {
    override fun getUrl(url: String) {
        val bean= PicBean(0)
        bean.path=url
        adapter.datas?.add(bean)
        adapter.notifyDataSetChanged()
        // Example with maxtotal 2: [A, add] becomes [A, add, B], stripping leaves [A, B], and
        // since size 2 is not under 2 no add tile is appended.
        val it=adapter.datas.iterator()
        while (it.hasNext()){
            if (it.next().state==1){
                it.remove()
            }
        }
        if (adapter.datas.size<maxtotal){
            adapter.addData(PicBean(1))
        }
        adapter.notifyDataSetChanged()
        Log.i("test88","add11")
        listener.add()
    }

    override fun dismissProgress() {
        listener.dismissPicProgress()
    }
}
