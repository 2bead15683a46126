/*
 * Picture grid of the after-sales complaint popup (item_pic6): each cell is a Lin_height square;
 * the add tile (state 1) starts the activity's addPic, and a picture cell shows its image with a
 * delete button that takes it out of the list.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.PicBean

class PicAdapter(
    list: ArrayList<PicBean>,
    private val act: AfterSalesInfoAct,
    context: Context?,
    layoutId: Int
) : CommonAdapter<PicBean>(context, layoutId, list) {

    override fun convert(holder: ViewHolder, item: PicBean) {
        holder.getView<View>(R.id.lin_root).layoutParams = LinearLayout.LayoutParams(act.Lin_height, act.Lin_height)
        val imageView: ImageView = holder.getView(R.id.item_add_pic_photo)
        imageView.setImageResource(R.mipmap.add_img_make)
        if (item.state == 1) {
            holder.setVisible(R.id.tv_delete, false)
            holder.getView<View>(R.id.lin_root3).setOnClickListener { act.addPic() }
        } else {
            holder.setVisible(R.id.tv_delete, true)
            holder.getView<View>(R.id.lin_root3).setOnClickListener(null)
            val url = act.getEmptyString(item.path).replace("\\", "/")
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.load(mContext, url, imageView)
            }
            holder.setOnClickListener(R.id.tv_delete) {
                datas.remove(item)
                notifyDataSetChanged()
            }
        }
    }
}
