/*
 * Binds each PicBean to a grid cell that is either an add tile (state 1) or a loaded picture
 * (state 0) with an optional delete button. Tapping the add tile counts the pictures already
 * present and checks the limit and permissions. It then opens a SelectPhoto1Popup, whose choice
 * goes to MaxView2SelectClickListener. Deleting a picture rebuilds the list so that at most one
 * add tile remains, at the end. Tapping a picture opens PreViewAct on the paths of all pictures.
 */
package com.zalvalio.ornaments.utils

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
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

open class PicAdapterMaxView1(
    private val mContext: FragmentActivity,
    list: ArrayList<PicBean>,
    private val linHeight: Int,
    private val maxtotal: Int,
    private val title: String,
    private val des: String,
    private val isExternalStorageManager: Boolean,
    private val listener: OnPictureListener,
    layoutId: Int
)
    : CommonAdapter<PicBean>(mContext, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: PicBean) {
        val image = holder?.getView<ImageView>(R.id.img)
        val linDel = holder?.getView<LinearLayout>(R.id.lin_del)
        val addImage = holder?.getView<ImageView>(R.id.img_add)
        val imageParams = image?.layoutParams
        // Every cell is forced to the same height, linHeight, whether it shows a picture or the
        // add tile.
        imageParams?.height = linHeight
        image?.layoutParams = imageParams

        val addImageParams = addImage?.layoutParams
        addImageParams?.height = linHeight
        addImage?.layoutParams = addImageParams
        // State 1 marks the add placeholder, which has no path to load and can never be deleted.
        if (t!!.state == 1) {
            addImage?.visibility = View.VISIBLE
            image?.visibility = View.GONE
            linDel?.visibility = View.GONE
        } else {
            GlideUtils.load(mContext, t.path, image)
            addImage?.visibility = View.GONE
            image?.visibility = View.VISIBLE
            if (t.isIs_show_del) {
                linDel?.visibility = View.VISIBLE
            } else {
                linDel?.visibility = View.GONE
            }
        }

        holder?.itemView?.setOnClickListener {
            Log.i("test88", "itemView")
            if (t.state == 1) {
                //添加图片
                var size = 0
                // Only pictures are counted, not the add tile; for example, three pictures plus
                // the add tile give size 3.
                for (a in datas) {
                    if (a.state == 0) {
                        size++
                    }
                }
                if (size > maxtotal) {
                    PictureSelectorUtil.toasterr(mContext,"最多上传${maxtotal}张图片")
                    return@setOnClickListener
                }
                //权限
                if (!PermissionUtil.cameraWriteRead(mContext, title, des, isExternalStorageManager)) {
                    return@setOnClickListener
                }
                Log.i("test88", "add22")
                val popup1 = SelectPhoto1Popup(mContext)
                popup1.popupGravity = Gravity.BOTTOM
                // The current count size is handed to the listener together with maxtotal and this
                // adapter, so it can add the chosen images back into this list.
                popup1.setOnSelectClick(
                    MaxView2SelectClickListener(
                        mContext,
                        maxtotal,
                        size,
                        listener,
                        this
                    )
                )
                popup1.showPopupWindow()
            }
        }

        linDel?.setOnClickListener {
            // The tapped picture is removed first; the add tile is then rebuilt below.
            remove(holder!!.adapterPosition)
            // Every add tile is stripped and, if the list is still below maxtotal, one is
            // appended, so the tile always ends up last. For example, with maxtotal 3 and three
            // pictures, deleting one leaves 2, which is below 3, so an add tile is appended.
            val iterator = datas.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().state == 1) {
                    iterator.remove()
                }
            }
            if (datas.size < maxtotal) {
                val bean = PicBean(1)
                addData(bean)
            }

            // This runs only after the list has been rebuilt, so the listener sees the final
            // contents.
            listener.delete()
        }

        image?.setOnClickListener {
            //跳转到大图预览
            val list = ArrayList<String>()
            for (a in datas) {
                if (a.state == 0) {
                    list.add(a.path)
                }
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", list)
            // Because the add tile sits last, a picture's adapter position matches its index in
            // the list of paths.
            intent.putExtra("position", holder!!.adapterPosition)
            intent.putExtra("columnNum", "")
            mContext.startActivity(intent)
        }
    }
}
