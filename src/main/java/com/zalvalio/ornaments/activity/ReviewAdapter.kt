/*
 * Binds each order review row: avatar, user name (hidden when empty), text, publish time, an
 * optional picture grid and a row of star icons. CommonAdapter calls convert for each row and may
 * reuse a holder, so convert resets the star row before filling it again.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.utils.AdapterUtil

class ReviewAdapter(
    list: ArrayList<MemoOrderListEntity.DataDTO.ListDTO.OrderReviewDTO>,
    private val act: ChangeOrderInfoAct,
    context: Context?,
    layoutId: Int
) : CommonAdapter<MemoOrderListEntity.DataDTO.ListDTO.OrderReviewDTO>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, item: MemoOrderListEntity.DataDTO.ListDTO.OrderReviewDTO) {
        GlideUtils.loadCircle(mContext!!, act.getEmptyString(item.userHeader), holder.getView<View>(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_userName, item.userName)
        holder.setVisible(R.id.tv_userName, !TextUtils.isEmpty(item.userName))
        holder.setText(R.id.tv_reMsg, item.reMsg)
        holder.setText(R.id.tv_time, "发布于" + Utils.getTime2(item.createTime))
        // The picture grid is shown only when rePic has text, and its images are sized to 70dp.
        holder.setVisible(R.id.recyclerview, !TextUtils.isEmpty(item.rePic))
        AdapterUtil.setImage(mContext, holder.getView<View>(R.id.recyclerview) as RecyclerView,
                Utils.getEmptyString(item.rePic), Utils.dpToPx(70f))

        // starFull is parsed as a double and truncated, so "4.5" gives 4 stars; null or
        // unparseable text leaves 0 stars.
        var starFullInt = 0
        try {
            val starFull = item.starFull
            if (starFull != null) starFullInt = starFull.toDouble().toInt()
        } catch (e: Exception) {
        }
        // Old stars are removed first; otherwise a reused holder would keep the previous review's
        // icons and add more.
        val lin_x = holder.getView<LinearLayout>(R.id.lin_x)
        if (lin_x != null) {
            lin_x.removeAllViews()
        }
        for (i in 0 until starFullInt) {
            val img = ImageView(mContext)
            img.setImageResource(R.drawable.ic_pf1)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each star is a 10dp square with a 3dp gap on its right.
            layoutParams.rightMargin = Utils.dpToPx(3f)
            layoutParams.width = Utils.dpToPx(10f)
            layoutParams.height = Utils.dpToPx(10f)
            img.layoutParams = layoutParams
            lin_x?.addView(img)
        }
    }
}
