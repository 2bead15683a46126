/*
 * Payment methods of the shop order form (item_pay_type) as a single-select list: the selected
 * row is highlighted, code "2" shows the Alipay logo and the others WeChat; a tap selects the row
 * and sets the activity's payType and bcCode to its code.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.SelectEntity

class OrderSubmitPayTypeAdapter(
    datas: ArrayList<SelectEntity>,
    private val act: OrderSubmitAct,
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
        holder.setImageResource(R.id.img_logo, if ("2" == selectEntity.code) R.drawable.ic_pay_zfk else R.drawable.ic_pay_wx)

        holder.itemView.setOnClickListener {
            for (item in datas) {
                item.isSelect = false
            }
            act.payType = selectEntity.code.toInt()
            act.bcCode = selectEntity.code
            selectEntity.isSelect = true
            notifyDataSetChanged()
        }
    }
}
