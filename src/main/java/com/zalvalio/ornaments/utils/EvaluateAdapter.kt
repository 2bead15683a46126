/*
 * Binds goods review entries to rows: a VIP badge, avatar, name, review text, a date-time stamp
 * with a fixed suffix, and a star rating. Tapping the avatar opens TaInfoAct with the reviewer's
 * userCode.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.widget.CustomRatingBar

import java.util.ArrayList

class EvaluateAdapter(
    private val mContext: Context,
    list: ArrayList<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>,
    layoutId: Int,
) : CommonAdapter<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>(mContext, layoutId, list) {

    override fun convert(
        holder: ViewHolder,
        t: ScCaveGoodsReviewlistEntity.DataDTO.ListDTO,
    ) {
        // The badge shows only when userLevel is non-empty and its integer value is above 1. For
        // example, "2" shows it, while "1" or an empty level hides it. Both outcomes are set
        // explicitly because rows are reused.
        holder.setVisible(
            R.id.iv_vip,
            if (!TextUtils.isEmpty(t.userLevel)) t.userLevel.toInt() > 1 else false
        )
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_reMsg, Utils.getEmptyString(t.reMsg))
        // The time is formatted as year-month-day hour:minute, and the fixed suffix is appended
        // after a space.
        holder.setText(R.id.tv_time, Utils.getTime(t.createTime, "yyyy-MM-dd HH:mm") + " 发布")
        (holder.getView(R.id.ratingBar) as CustomRatingBar).setStar(
            try {
                // Parsing through Double makes a fractional value like "3.5" truncate to 3;
                // unparsable input gives 0 stars.
                t.starFull.toDouble().toInt()
            } catch (e: Exception) {
                0
            }
        )

        (holder.getView(R.id.img_head) as ImageView).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, bundle)
        }
    }
}
