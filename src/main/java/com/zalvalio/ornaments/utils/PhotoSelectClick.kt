/*
 * Handles the popup's two choices, gallery or camera. Both ask PictureSelectorUtil for as many
 * images as the remaining room allows and reset its shared upload counters. They show progress and
 * upload each chosen path. Each returned URL becomes a state-0 PicBean appended to the adapter.
 * Every state-1 entry is then removed, and one new state-1 entry is appended only while the list
 * is below maxtotal, so that entry always ends up last. The two methods differ only in the picker
 * source.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener
import com.zalvalio.ornaments.listener.OnUploadListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

/**
 * The size value is the count passed in when this object is built.
 */
class PhotoSelectClick(
    private val mContext: FragmentActivity,
    private val maxtotal: Int,
    private val size: Int,
    private val listener: OnPictureListener,
    private val adapter: PicOrderAdapter
) : SelectPhoto1Popup.OnSelectClick {
    override fun pic() {
        // With maxtotal 9 and size 3, at most 6 images can be picked.
        PictureSelectorUtil.ofImage(mContext, maxtotal - size,
            object : OnPictureSelectorListener {
                override fun onResult(result: java.util.ArrayList<String>) {
                    // The counter is reset and pic_total is set to this batch's size before any
                    // upload starts.
                    PictureSelectorUtil.addpic = 0
                    PictureSelectorUtil.pic_total = result.size
                    listener.showPicProgress()
                    PictureSelectorUtil.showProgress(mContext)
                    result.forEach {
                        PictureSelectorUtil.addpic(mContext, it, object : OnUploadListener {
                            override fun getUrl(url: String) {
                                val picBean = PicBean(0);
                                picBean.path = url;
                                // The URL is added and the adapter refreshed before the state-1
                                // entries are rearranged, so two refreshes happen per URL.
                                adapter.datas?.add(picBean);
                                adapter.notifyDataSetChanged();

                                // Removing through the iterator avoids a concurrent-modification
                                // error and clears every state-1 entry, not just the first.
                                adapter.datas.iterator().run {
                                    while (hasNext()) {
                                        if (next().state == 1)
                                            remove();
                                    }
                                }

                                // With maxtotal 9, once the ninth picture is added the size is 9
                                // and no state-1 entry comes back.
                                if (adapter.datas.size < maxtotal) {
                                    val add = PicBean(1)
                                    adapter.addData(add);
                                }
                                Log.i("test88", "add11");
                                // Called once per uploaded URL, not once per batch.
                                listener.add();
                            }

                            // When this fires is decided inside addpic. It is only forwarded to
                            // the listener.
                            override fun dismissProgress() {
                                listener.dismissPicProgress()
                            }

                        }
                        )

                    }
                }
            });
    }

    /**
     * Same flow as pic, but the images come from the camera.
     */
    override fun take() {
        PictureSelectorUtil.ofCamera(mContext, maxtotal - size,
            object : OnPictureSelectorListener {
                override fun onResult(result: java.util.ArrayList<String>) {
                    PictureSelectorUtil.addpic = 0
                    PictureSelectorUtil.pic_total = result.size
                    listener.showPicProgress()
                    PictureSelectorUtil.showProgress(mContext)
                    result.forEach {
                        PictureSelectorUtil.addpic(mContext, it, object :

                            OnUploadListener {
                            override fun getUrl(url: String) {
                                val picBean = PicBean(0);
                                picBean.path = url;
                                adapter.datas?.add(picBean);
                                adapter.notifyDataSetChanged();

                                // Same cleanup as in pic: all state-1 entries are removed before
                                // one may be re-added at the end.
                                adapter.datas.iterator().run {
                                    while (hasNext()) {
                                        if (next().state == 1)
                                            remove();
                                    }
                                }

                                // The count includes the picture just added.
                                if (adapter.datas.size < maxtotal) {
                                    val add = PicBean(1)
                                    adapter.addData(add);
                                }
                                Log.i("test88", "add11");
                                listener.add();

                            }

                            override fun dismissProgress() {
                                listener.dismissPicProgress()
                            }

                        })
                    }
                }
            });
    }

}
