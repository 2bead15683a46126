/*
 * Shows a list of picture tiles in which an item with state 1 is the "add" tile and an item with
 * state 0 is an uploaded picture loaded from its path. Tapping the add tile counts the current
 * pictures and checks permissions. It then opens a bottom popup whose camera or gallery result is
 * uploaded one path at a time through PictureSelectorUtil.addpic. Deleting a picture rebuilds the
 * list so that exactly one add tile sits at the end while there is room. Tapping a picture opens
 * PreViewAct with the paths of all state-0 items.
 */
package com.zalvalio.ornaments.utils

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup
import kotlin.jvm.internal.Ref

/**
 * linHeight is the pixel height forced on both image views, maxtotal caps the number of pictures,
 * and title, des and isExternalStorageManager are only handed to the permission check.
 */
class PhotosPicAdapter(
        private val mContext: FragmentActivity,
        list: MutableList<PicBean>,
        private val linHeight: Int,
        private val maxtotal: Int,
        private val title: String,
        private val des: String,
        private val isExternalStorageManager: Boolean,
        private val listener: OnPictureListener,
layoutId: Int
) : CommonAdapter<PicBean>(mContext, layoutId, list) {

    /**
     * Runs on every bind, so all three click listeners are set again each time and capture the
     * current item and holder.
     */
    override fun convert(holder: ViewHolder?, item: PicBean) {
        holder?.setText(R.id.tv_title, PictureSelectorUtil.getEmptyString(item.gettTitle()))
        val img: ImageView? = holder?.getView(R.id.img)
        val lin_del: LinearLayout? = holder?.getView(R.id.lin_del)
        val img_add: ImageView? = holder?.getView(R.id.img_add)
        // The height is reset on every bind so that a reused view keeps the configured height.
        val params: ViewGroup.LayoutParams? = img?.layoutParams
        params?.height = linHeight
        img?.layoutParams = params
        val params2: ViewGroup.LayoutParams? = img_add?.layoutParams
        params2?.height = linHeight
        img_add?.layoutParams = params2
        // State 1 shows only the add icon; any other state shows the loaded picture and, if
        // allowed, its delete button.
        if (item.state == 1) {
            img_add?.visibility = View.VISIBLE
            img?.visibility = View.GONE
            lin_del?.visibility = View.GONE
        } else {
            GlideUtils.load(mContext, item.path, img)
            img_add?.visibility = View.GONE
            img?.visibility = View.VISIBLE
            if (item.isIs_show_del) {
                lin_del?.visibility = View.VISIBLE
            } else {
                lin_del?.visibility = View.GONE
            }

        }
        // The listener is set on every item, but it does work only for the add tile.
        holder?.itemView?.setOnClickListener {
            Log.i("test88", "itemView")
            if (item.state == 1) {
                //上传
                val size = Ref.IntRef()
                for (bean in datas) {
                    if (bean.state == 0) {
                        size.element++
                    }
                }
                if (size.element > maxtotal) {
                    PictureSelectorUtil.toasterr(mContext, "最多上传" + maxtotal + "张图片")
                } else {
                    // The popup opens only when PermissionUtil returns true; otherwise the tap
                    // does nothing more here.
                    if (PermissionUtil.cameraWriteRead(mContext, title, des, isExternalStorageManager)) {
                        Log.i("test88", "add22")
                        val popup1 = SelectPhoto1Popup(mContext)
                        popup1.popupGravity = Gravity.BOTTOM
                        popup1.setOnSelectClick(object : SelectPhoto1Popup.OnSelectClick {
                            override fun take() {
                                PictureSelectorUtil.ofCamera(mContext, maxtotal - size.element, object : OnPictureSelectorListener {
                                    override fun onResult(result: ArrayList<String>) {
                                        // The shared counters are reset before each batch, so
                                        // progress restarts at zero with the total set to the
                                        // number of picked paths.
                                        PictureSelectorUtil.addpic = 0
                                        PictureSelectorUtil.pic_total = result.size
                                        listener.showPicProgress()
                                        PictureSelectorUtil.showProgress(mContext)
                                        // Each picked path is uploaded on its own with a new
                                        // listener, which adds the returned URL to this adapter.
                                        for (s in result) {
                                            PictureSelectorUtil.addpic(mContext, s, TakeUploadListener(this@PhotosPicAdapter,maxtotal,listener))
                                        }
                                    }
                                })
                            }

                            override fun pic() {
                                PictureSelectorUtil.ofImage(mContext, maxtotal - size.element, object : OnPictureSelectorListener {
                                    override fun onResult(result: ArrayList<String>) {
                                        PictureSelectorUtil.addpic = 0
                                        PictureSelectorUtil.pic_total = result.size
                                        listener.showPicProgress()
                                        PictureSelectorUtil.showProgress(mContext)
                                        for (s in result) {
                                            PictureSelectorUtil.addpic(mContext, s, PicUploadListener(this@PhotosPicAdapter,maxtotal,listener))
                                        }
                                    }
                                })
                            }
                        })
                        popup1.showPopupWindow()
                    }
                }
            }
        }
        lin_del?.setOnClickListener {
            // The item is removed by its current adapter position, not by the position captured at
            // bind time.
            remove(holder!!.adapterPosition)
            //在删除一个图片,否则会有多个添加图标
            val iterator = datas.iterator()
            while (iterator.hasNext()) {
                val p = iterator.next()
                if (p.state == 1) {
                    iterator.remove()
                }
            }
            //重新添加一个图片
            if (datas.size < maxtotal) {
                // For example, with maxtotal 9 and nine pictures, deleting one leaves 8, so an add
                // tile is appended at the end.
                val picBean = PicBean(1)
                addData(picBean)
            }
            // The listener is told after the list is rebuilt, so it sees the final contents.
            listener.delete()
        }
        img?.setOnClickListener {
            //点击浏览图片
            val picList = ArrayList<String>()
            // The preview receives only real pictures, never the add tile.
            for (bean in datas) {
                if (bean.state == 0) {
                    picList.add(bean.path)
                }
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", picList)
            // While the add tile is last, this position also points to the same picture in
            // picList.
            intent.putExtra("position", holder!!.adapterPosition)
            intent.putExtra("columnNum", "")
            mContext.startActivity(intent)
        }
    }
}
