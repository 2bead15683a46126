/*
 * Renders the payment methods as a single-select list. Each row shows its title, a selected or
 * unselected icon and background taken from isSelect, and a logo chosen by code. A tap clears
 * isSelect on every item in act.adapter1's data and marks the tapped one. It then passes that
 * item's code to the activity through payType and bcCode and redraws the list.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.SelectEntity

/**
 * 选择支付类型
 */
class ChangeOrderSubmitActPayTypeAdapter(
    datas: ArrayList<SelectEntity>,
    private val act: ChangeOrderSubmitAct,
    context: Context,
    layoutId: Int
) : CommonAdapter<SelectEntity>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, selectEntity: SelectEntity) {

        holder.setText(R.id.tv_title, selectEntity.title)

        if (selectEntity.isSelect) {
            (holder.getView(R.id.iamge_status) as ImageView).setImageResource(R.drawable.ic_sel)
            (holder.getView(R.id.lin) as LinearLayout).setBackgroundResource(R.drawable.shape_ffffff_2b5de5_r5)
        } else {
            (holder.getView(R.id.iamge_status) as ImageView).setImageResource(R.drawable.ic_nor1)
            (holder.getView(R.id.lin) as LinearLayout).setBackgroundResource(R.drawable.shape_ffffff_r5)
        }

        // Code "2" gets the ic_pay_zfk logo; every other code falls back to ic_pay_wx.
        if ("2" == selectEntity.code) {
            holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk)
        } else {
            holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx)
        }

        holder.itemView.setOnClickListener {
            for (item in act.adapter1!!.datas) {
                item.isSelect = false
            }
            val code = selectEntity.code
            // A non-numeric code makes toInt() throw before bcCode is set or the tapped item is
            // marked.
            act.payType = code.toInt()
            act.bcCode = code
            selectEntity.isSelect = true
            notifyDataSetChanged()
        }
    }
}
