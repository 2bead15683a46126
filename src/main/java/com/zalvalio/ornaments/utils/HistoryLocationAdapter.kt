/*
 * Binds each storage-address change log entry to one row of a timeline, showing the operator, the
 * new position and a "from before to after" text. The row at adapter position 0 gets a red time
 * colour, the highlighted marker background and the 最近整理 suffix, and every later row gets grey
 * styling. The bottom connector line is hidden only on the last row. Both checks compare the
 * holder's adapter position with the size of the adapter's data list, so the list order decides
 * which entry counts as the newest.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity.DataDTO.ListDTO

import java.util.ArrayList

class HistoryLocationAdapter(context: Context, list: ArrayList<ListDTO>, layoutId: Int) :
    CommonAdapter<ListDTO>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, t: ListDTO) {
        var v1 = holder.getView<View>(R.id.v1)
        // The first entry is the most recent change and is highlighted
        if (holder.adapterPosition == 0) {
            (holder.getView<View>(R.id.tv_createTime) as TextView).setTextColor(
                Color.parseColor(
                    "#C35843"
                )
            )
            // Both branches set the colour, background and text, so a recycled holder never keeps
            // the highlight from position 0.
            v1.setBackgroundResource(R.drawable.selector_btn_y)
            holder.setText(R.id.tv_createTime, t.createTime + " (最近整理)")
        } else {
            (holder.getView<View>(R.id.tv_createTime) as TextView).setTextColor(
                Color.parseColor(
                    "#999999"
                )
            )
            v1.setBackgroundResource(R.drawable.shape_999999_y)
            holder.setText(R.id.tv_createTime, t.createTime.toString())
        }
        holder.setText(R.id.tv_userName, "操作人：" + Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_address, "位置：" + Utils.getEmptyString(t.stoAddressAfter))
        holder.setText(
            R.id.tv_logMsg,
            "操作内容：从【" + Utils.getEmptyString(t.stoAddressBefore) + "】改为【" + Utils.getEmptyString(
                t.stoAddressAfter
            ) + "】"
        )
        // Hide the connecting line below the last entry
        if (holder.adapterPosition == getDatas().size - 1) {
            holder.setVisible(R.id.line_bottom, false)
        } else {
            holder.setVisible(R.id.line_bottom, true)
        }
    }
}
