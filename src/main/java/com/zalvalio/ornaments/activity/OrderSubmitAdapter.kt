/*
 * Goods lines of the shop order form (item_order_detail): cover image, name, unit price and count;
 * the line's remark field writes into the line's remarks, which the order request sends.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.AddorderBody

class OrderSubmitAdapter(
    datas: List<AddorderBody.OrderDetailHLParamsListDTO>,
    private val act: OrderSubmitAct,
    context: Context,
    layoutId: Int
) : CommonAdapter<AddorderBody.OrderDetailHLParamsListDTO>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, t: AddorderBody.OrderDetailHLParamsListDTO) {
        GlideUtils.load(mContext, act.getEmptyString(t.gimg), holder.getView(R.id.image) as ImageView)
        holder.setText(R.id.tv_name, act.getEmptyString(t.gname))
        holder.setText(R.id.tv_money, Utils.Decimal1(t.price))
        holder.setText(R.id.tv_num, "x" + act.getEmptyString(t.gorderCount))

        // The previous row's watcher comes off before setText, so a recycled field never writes
        // into another line.
        val edRemark = holder.getView<EditText>(R.id.ed_remark)
        (edRemark.tag as? TextWatcher)?.let { edRemark.removeTextChangedListener(it) }
        edRemark.setText(act.getEmptyString(t.remarks))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                t.remarks = s?.toString() ?: ""
            }
        }
        edRemark.tag = watcher
        edRemark.addTextChangedListener(watcher)
    }
}
