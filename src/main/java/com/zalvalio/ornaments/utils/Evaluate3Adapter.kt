/*
 * Binds order review entries to rows: avatar, name, review text, a star rating and an optional
 * strip of review pictures. The picture RecyclerView is hidden when rePic is empty. Otherwise
 * AdapterUtil.setImage fills it at 70dp per image. Tapping the avatar opens TaInfoAct with the
 * reviewer's userCode.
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
import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.widget.CustomRatingBar

import java.util.ArrayList

class Evaluate3Adapter(
    private val mContext: Context,
    list: ArrayList<MemoOrderReviewlistEntity.DataDTO.ListDTO>,
    layoutId: Int,
) :
    CommonAdapter<MemoOrderReviewlistEntity.DataDTO.ListDTO>(mContext, layoutId, list) {

    override fun convert(
        holder: ViewHolder,
        t: MemoOrderReviewlistEntity.DataDTO.ListDTO,
    ) {
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_reMsg, Utils.getEmptyString(t.reMsg))
        (holder.getView(R.id.ratingBar) as CustomRatingBar).setStar(
            try {
                // starFull is parsed through Double so that a value like "4.5" gives 4 instead of
                // failing; any parse error falls back to zero stars.
                t.starFull.toDouble().toInt()
            } catch (e: Exception) {
                0
            }
        )
        holder.setVisible(R.id.recyclerview, !TextUtils.isEmpty(t.rePic))
        // This runs on every bind, whether the grid is visible or not, so a reused row is always
        // set up from its own rePic.
        AdapterUtil.setImage(
            mContext,
            holder.getView(R.id.recyclerview) as RecyclerView,
            Utils.getEmptyString(t.rePic),
            Utils.dpToPx(70f),
        )

        (holder.getView(R.id.img_head) as ImageView).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, bundle)
        }
    }
}
