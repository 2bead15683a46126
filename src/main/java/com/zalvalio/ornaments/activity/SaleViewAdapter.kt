/*
 * Binds each after-sales history record to a row. The refund state picks the heading, whose avatar
 * and name appear, whether lin_sel is visible, and which cause, message and image fields fill the
 * body. Refunded states finally show the amount instead of the message.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.Saleview2Entity

/**
 * The list and layout id go straight to CommonAdapter, and act is used for its getEmptyString and
 * setImage helpers on each row.
 */
class SaleViewAdapter(
    list: ArrayList<Saleview2Entity>,
    private val act: AfterSalesInfoAct,
    mContext: Context,
    id: Int
) :
    CommonAdapter<Saleview2Entity>(mContext, id, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: ViewHolder, bean: Saleview2Entity) {
        viewHolder.setText(R.id.tv_createTime, act.getEmptyString(bean.createTime))
        //refundState,售后状态：0处理中，1同意退货，2驳回申请，3强制退款，4售后完成
        viewHolder.setText(
            R.id.tv_t1,
            if (bean.refundState == 0) "售后原因" else "售后处理"
        )
        // These stay empty when refundState is not 0 to 4, so the avatar loads an empty path and
        // the name is blank.
        var icon = ""
        var name = ""
        // State 0 shows the applicant from userHeader and userName. Every later handled state
        // shows the second party from the fields suffixed 2, and lin_sel is hidden only for states
        // 1 and 2.
        when (bean.refundState.toString()) {
            "0" -> {
                //0：待处理
                viewHolder.setText(R.id.tv_type_name, "发起售后")
                viewHolder.setVisible(R.id.lin_sel, true)
                icon = act.getEmptyString(bean.userHeader)
                name = act.getEmptyString(bean.userName)
            }

            "1", "2" -> {
                viewHolder.setText(R.id.tv_type_name, "藏家处理")
                viewHolder.setVisible(R.id.lin_sel, false)
                icon = act.getEmptyString(bean.userHeader2)
                name = act.getEmptyString(bean.userName2)
            }

            "3", "4" -> {
                viewHolder.setText(R.id.tv_type_name, "平台处理")
                viewHolder.setVisible(R.id.lin_sel, true)
                icon = act.getEmptyString(bean.userHeader2)
                name = act.getEmptyString(bean.userName2)
            }
        }
        GlideUtils.loadCircle(mContext, icon, viewHolder.getView<ImageView>(R.id.image_avatar))
        viewHolder.setText(R.id.tv_name, name)

        //refundState,售后状态：0处理中，1同意退货，2驳回申请，3强制退款，4售后完成
        if (bean.refundState == 0) {
            //发起售后
            viewHolder.setText(
                R.id.tv_afterSaleCauseStr,
                act.getEmptyString(bean.afterSaleCauseStr)
            )
            viewHolder.setText(R.id.tv_afterSaleMsg, act.getEmptyString(bean.afterSaleMsg))
            act.setImage(
                viewHolder.getView(R.id.recyclerview),
                act.getEmptyString(bean.refundImg)
            )
            // TextUtils.isEmpty treats null as empty, so a null or empty image string hides the
            // picture block.
            viewHolder.setVisible(R.id.layout_pic_user, !TextUtils.isEmpty(bean.refundImg))
        } else if (bean.refundState == 3 || bean.refundState == 4) {
            //售后完成
            viewHolder.setText(
                R.id.tv_afterSaleCauseStr,
                act.getEmptyString(bean.refundStateStr)
            )
            viewHolder.setText(R.id.tv_afterSaleMsg, act.getEmptyString(bean.refuseMsg))
            act.setImage(
                viewHolder.getView(R.id.recyclerview),
                act.getEmptyString(bean.refuseImg)
            )
            viewHolder.setVisible(R.id.layout_pic_user, !TextUtils.isEmpty(bean.refuseImg))
        } else {
            viewHolder.setText(
                R.id.tv_afterSaleCauseStr,
                act.getEmptyString(bean.refuseCauseStr)
            )
            viewHolder.setText(R.id.tv_afterSaleMsg, act.getEmptyString(bean.refuseMsg))
            act.setImage(
                viewHolder.getView(R.id.recyclerview),
                act.getEmptyString(bean.refuseImg)
            )
            viewHolder.setVisible(R.id.layout_pic_user, !TextUtils.isEmpty(bean.refuseImg))
        }

        //refundState,售后状态：0处理中，1同意退货，2驳回申请，3强制退款，4售后完成
        if (bean.refundState == 1 || bean.refundState == 3) {
            // This runs after the branches, so it overwrites the message they just set, replacing
            // refuseMsg for both state 1 and state 3.
            viewHolder.setText(R.id.tv_afterSaleMsg, "已退款¥" + Utils.Decimal1(bean.refundMoney))
        }
    }

}
