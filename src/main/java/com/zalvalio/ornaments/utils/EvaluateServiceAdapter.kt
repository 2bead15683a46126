/*
 * Binds goods comments to rows with avatar, name, content, the raw createTime text, a star rating,
 * a three-way satisfaction label and an optional picture grid. A single parsed commentLevel drives
 * both the label and the stars. The picture RecyclerView is shown only when commentImg is
 * non-empty. Tapping the avatar opens TaInfoAct for the commenter.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.widget.CustomRatingBar

import java.util.ArrayList

class EvaluateServiceAdapter(
    private val mContext: Context,
    list: ArrayList<GoodsCommentlistEntity.DataDTO.ListDTO>,
    layoutId: Int,
) :
    CommonAdapter<GoodsCommentlistEntity.DataDTO.ListDTO>(mContext, layoutId, list) {

    override fun convert(
        holder: ViewHolder,
        t: GoodsCommentlistEntity.DataDTO.ListDTO,
    ) {
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_reMsg, Utils.getEmptyString(t.commentContent))
        holder.setText(R.id.tv_time, Utils.getEmptyString(t.createTime))

        // The default of 0 means an unparsable commentLevel falls into the lowest label with zero
        // stars. String.toInt throws on fractional text such as "4.5", so that also ends up here.
        var star = 0
        try {
            star = (t.commentLevel).toInt()
        } catch (e: java.lang.Exception) {
        }
        // The label bands are 0 to 2 for the lowest, exactly 3 for the middle, and 4 or more for
        // the highest. For example, star 3 fails both tests and reaches the else branch.
        if (star <= 2) {
            holder.setText(R.id.tv_status, "不满意")
        } else if (star > 3) {
            holder.setText(R.id.tv_status, "满意")
        } else {
            holder.setText(R.id.tv_status, "一般")
        }
        (holder.getView(R.id.ratingBar) as CustomRatingBar).setStar(star)
        // Visibility is set on every bind, so a reused row never keeps the grid shown for a
        // comment without pictures.
        holder.setVisible(R.id.recyclerview, !TextUtils.isEmpty(t.commentImg))
        AdapterUtil.setImage(
            mContext,
            holder.getView(R.id.recyclerview) as RecyclerView,
            Utils.getEmptyString(t.commentImg),
            Utils.dpToPx(70f),
        )

        (holder.getView(R.id.img_head) as ImageView).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, bundle)
        }
    }
}
