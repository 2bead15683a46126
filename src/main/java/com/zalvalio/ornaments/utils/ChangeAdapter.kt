/*
 * Binds CollectInfoEntity cards whose look and targets depend on two flags. istaHome hides lin_scj
 * and uses the f3f3f3 background; otherwise lin_scj opens TaInfoAct with userCode. isMy picks the
 * location text and whether a card tap opens CollectInfoAct or ChangeInfoAct, both with gcode. The
 * star row needs a non-empty HttpUtils.TOKEN, or it shows the login popup. With a token, it calls
 * AdapterUtil.scCaveGoodsFavadd with onCollect, but only after a confirmation popup when the item
 * is already favorited.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.ChangeInfoAct
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnTipsClickListener

class ChangeAdapter(
    list: java.util.ArrayList<CollectInfoEntity>,
    private val istaHome: Boolean?,
    private val isMy: Boolean?,
    private val mContext: Context,
    private val onCollect: (() -> Unit)?,
    context: Context,
    layoutId: Int
) :
    CommonAdapter<CollectInfoEntity>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, t: CollectInfoEntity) {
        // Both istaHome and isMy are unwrapped with !!, so a null for either throws on the first
        // bind.
        if (istaHome!!) {
            holder.setVisible(R.id.lin_scj, false)
            holder.getView<FrameLayout>(R.id.layout)
                .setBackgroundResource(R.drawable.shape_f3f3f3_r10)
            // In the istaHome layout the distance row shows only when isMy is false; in the other
            // layout it always shows.
            holder.setVisible(R.id.lin_distance,  !isMy!!)

        } else {
            holder.setVisible(R.id.lin_scj, true)
            holder.getView<FrameLayout>(R.id.layout)
                .setBackgroundResource(R.drawable.shape_white_r_8)
            holder.setVisible(R.id.lin_distance,true)

            holder.getView<LinearLayout>(R.id.lin_scj).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("userCode", t.userCode)
                Goto._startActivity(mContext, TaInfoAct::class.java, bundle)

            }
        }

        val name = Utils.getEmptyString(t.getcName())
        val size = Utils.getEmptyString(t.gsize)
        val txtAll = AdapterUtil.getNameAndGsize(name, size)
        holder.setText(R.id.tv_cName, txtAll)
        holder.setVisible(R.id.tv_cName,!TextUtils.isEmpty(txtAll))
        // A null cave or distance falls back to "0.0", which Decimal3 formats before "km" is
        // appended.
        val distance = t.cave?.distance ?: "0.0"
        holder.setText(R.id.tv_distance, Utils.Decimal3(distance) + "km")
        // iv_zd shows only when gpubSort is exactly 1.
        holder.setVisible(R.id.iv_zd, t.gpubSort == 1)
        GlideUtils.load(mContext, t.gCoverImg, holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.tv_gname, Utils.getEmptyString(t.gname))
        if (isMy!!) {
            // For isMy, the text is caveName (empty when cave is null) followed directly by
            // stoAddress with no separator; otherwise areaNames is used.
            val name = if (t.cave != null) Utils.getEmptyString(t.cave?.caveName) else ""
            holder.setText(
                R.id.tv_location,
                "当前位置：" + name + Utils.getEmptyString(t.stoAddress)
            )
        } else {
            holder.setText(
                R.id.tv_location,
                "当前位置：" + Utils.getEmptyString(t.areaNames)
            )
        }
        holder.setText(R.id.iv_time, Utils.getTime1(t.createTime) + " 发布")
        // Negative counts are clamped, e.g. favNums -1 shows "0".
        holder.setText(R.id.tv_favNums, (if (t.favNums >= 0) t.favNums else 0).toString())
        holder.getView<ImageView>(R.id.iv_star)
            .setImageResource(if ("1" == t.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
        holder.getView<ImageView>(R.id.iv_star).tag = t
        holder.setText(R.id.tv_viewCount, t.viewCount.toString())
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        GlideUtils.load(mContext, t.userHeader, holder.getView<ImageView>(R.id.img_head))



        holder.getView<LinearLayout>(R.id.lin_star).setOnClickListener {

            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext)
            } else {
                if ("1" == t.isFav) {
                    // Declining the popup (leftClick) does nothing, so the favorite state changes
                    // only on rightClick.
                    PopupUtil.delCollect(mContext, object : OnTipsClickListener {
                        override fun rightClick() {
                            //取消收藏
                            AdapterUtil.scCaveGoodsFavadd(mContext, t, holder,onCollect)
                        }

                        override fun leftClick() {
                        }
                    })
                } else {
                    // The same helper handles both cases, given the holder and onCollect for the
                    // not-yet-favorited item.
                    AdapterUtil.scCaveGoodsFavadd(mContext, t, holder,onCollect)

                }

            }
        }
        val mglabel= Utils.getEmptyString(t.glabel)
        // The label list hides when glabel is empty, but its adapter is still set below.
        holder.setVisible(R.id.recyclerview_label,!TextUtils.isEmpty(mglabel))
        if (mglabel != null){
            val recyclerview_label = holder.getView<RecyclerView>(R.id.recyclerview_label)
            //设置标签
            AdapterUtil.setLabelAdapter(mContext,recyclerview_label,mglabel)
        }



        // The whole card opens a detail screen keyed by gcode, chosen by isMy exactly as the
        // location text is.
        holder.itemView.setOnClickListener {
            val bundle =
                Bundle()
            bundle.putString("gcode", t.gcode)
            if (isMy!!) {
                Goto._startActivity(
                    mContext,
                    CollectInfoAct::class.java,
                    bundle
                )
            } else {
                Goto._startActivity(
                    mContext,
                    ChangeInfoAct::class.java,
                    bundle
                )
            }
        }
    }
}
