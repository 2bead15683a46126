/*
 * Shows picked pictures plus an add placeholder cell (state 1) in a list whose cells all share one
 * height. Tapping the placeholder counts the real pictures, checks permissions and opens a bottom
 * SelectPhoto1Popup. That popup's handler, PictureOrderSelectClick, gets the count box, the
 * listener and this adapter. The delete button removes a picture, rebuilds the placeholder and
 * calls listener.delete. Tapping a picture opens PreViewAct with every real picture path.
 */
package com.zalvalio.ornaments.utils

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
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
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

import kotlin.jvm.internal.Ref

/**
 * maxTotal caps the pictures; title and des are only passed to PermissionUtil.cameraWriteRead.
 */
class PictureOrderAdapter(
    private val mContext: FragmentActivity,
    data: ArrayList<PicBean>,
    private val linHeight: Int,
    private val maxTotal: Int,
    private val title: String,
    private val des: String,
    private val isExternalStorageManager: Boolean,
    private val listener: OnPictureListener,
    layoutId: Int
) :
    CommonAdapter<PicBean>(mContext, layoutId, data) {
    override fun convert(holder: ViewHolder?, t: PicBean) {
        val img: ImageView? =
            if (holder != null) holder.getView(R.id.img) as ImageView?
            else null
        val linDel: LinearLayout? =
            if (holder != null) holder.getView(R.id.lin_del) as LinearLayout?
            else null
        val imgAdd: ImageView? =
            if (holder != null) holder.getView(R.id.img_add) as ImageView?
            else null
        //图片占位 处理
        imgAdd!!.setImageResource(R.drawable.ic_pic_add4)
        var imgParams: ViewGroup.LayoutParams? = null
        imgParams =
            if (img != null) img.getLayoutParams()
            else null
        // The picture and the add icon get the same height, linHeight in pixels, so real and
        // placeholder cells line up.
        if (imgParams != null) imgParams.height = linHeight
        img?.setLayoutParams(imgParams)
        val layoutParams = imgAdd.getLayoutParams()
        if (layoutParams != null) layoutParams.height = linHeight
        imgAdd.setLayoutParams(layoutParams)
        // state 1 shows only the add icon with the delete button hidden; any other state shows the
        // picture loaded from path.
        if (t.state == 1) {
            imgAdd.visibility = View.VISIBLE
            if (img != null) {
                img.visibility = View.GONE
            }
            linDel?.visibility = View.GONE
        } else {
            //加载图片
            GlideUtils.load(mContext, t.path, img)
            imgAdd.visibility = View.GONE
            if (img != null) {
                img.visibility = View.VISIBLE
            }
            if (t.isIs_show_del) {
                linDel?.visibility = View.VISIBLE
            } else {
                linDel?.visibility = View.GONE
            }
        }

        //点击效果
        holder?.itemView?.setOnClickListener(OnClickListener {
            Log.i("test88", "itemView");
            if (t.state == 1) {
                // IntRef is a mutable box, and this same object is handed to
                // PictureOrderSelectClick. Example: two pictures plus the placeholder with
                // maxTotal 3 gives 2, which is not above 3, so the popup can open.
                val pic_total = Ref.IntRef()
                for (bn in datas) {
                    if (bn.state == 0) {
                        pic_total.element++
                    }
                }
                if (pic_total.element > maxTotal) {
                    PictureSelectorUtil.toasterr(mContext, "最多上传" + maxTotal + "张图片")
                    return@OnClickListener
                }
                // The popup opens only when cameraWriteRead returns true.
                if (!PermissionUtil.cameraWriteRead(
                        mContext,
                        title,
                        des,
                        isExternalStorageManager
                    )
                ) {
                    return@OnClickListener
                }
                Log.i("test88", "add22");
                val selectPhoto1Popup = SelectPhoto1Popup(mContext)
                selectPhoto1Popup.setPopupGravity(Gravity.BOTTOM)
                selectPhoto1Popup.setOnSelectClick(
                    PictureOrderSelectClick(
                        mContext,
                        maxTotal,
                        pic_total,
                        listener,
                        this@PictureOrderAdapter
                    )
                )
                selectPhoto1Popup.showPopupWindow()
            }
        })

        //删除选择
        linDel?.setOnClickListener(OnClickListener {
            // Deletes the tapped row, then drops every placeholder so at most one exists
            // afterwards. Example: maxTotal 3 and pictures a, b, c with no placeholder; deleting b
            // leaves a and c, size 2 is below 3, so one placeholder is added.
            remove(holder!!.getAdapterPosition())

            //移除占位项，未满时在末尾重新添加
            run {
                val ite: MutableIterator<PicBean> = datas.iterator()
                while (ite.hasNext()) {
                    if (ite.next().state == 1) {
                        ite.remove()
                    }
                }
            }
            if (datas.size < maxTotal) {
                addData(PicBean(1))
            }
            listener.delete()
        })

        //预览图片
        img?.setOnClickListener(View.OnClickListener {
            // Only real picture paths are collected, yet the tapped adapter position is sent as
            // the start index; the two agree as long as the placeholder comes after all pictures.
            val pic = ArrayList<String>()
            for (bn in datas) {
                if (bn.state == 0) {
                    pic.add(bn.path)
                }
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", pic)
            intent.putExtra("position", holder!!.getAdapterPosition())
            intent.putExtra("columnNum", "")
            mContext.startActivity(intent)
        })
    }
}
