/*
 * Binds each CollectInfoEntity row of the order summary: cover image, name, a fixed quantity and
 * the activity's orderMoney as the price. Tapping a row opens ChangeInfoAct with that item's gcode
 * in the bundle.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity

class ChangeOrderSubmitActOrderAdapter(
    datas: List<CollectInfoEntity>,
    private val act: ChangeOrderSubmitAct,
    context: Context,
    layoutId: Int
) : CommonAdapter<CollectInfoEntity>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, t: CollectInfoEntity) {

        GlideUtils.load(mContext!!,act.getEmptyString(t.gCoverImg),holder.getView(R.id.image) as ImageView);
        holder.setText(R.id.tv_name,act.getEmptyString(t.gname));
        // Quantity is hard-coded, so a row never shows a count taken from the entity.
        holder.setText(R.id.tv_num,"x1");
        // Every row shows the same act.orderMoney, formatted by Utils.Decimal1, not a per-item
        // price.
        holder.setText(R.id.tv_money, Utils.Decimal1(act.orderMoney))

        holder.itemView.setOnClickListener{
            // 跳转商品详情
            val bundle = Bundle()
            bundle.putString("gcode", t.gcode)
            act.startActivity(ChangeInfoAct::class.java, bundle)
        }

    }

}
