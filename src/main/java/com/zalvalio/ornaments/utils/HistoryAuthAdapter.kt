/*
 * Renders an authorization history log as a timeline. The first row is styled as the latest entry,
 * with a highlight color, its own dot drawable and a suffix marking the most recent authorization.
 * Every row shows the operator and the log message. The bottom connector line is hidden on the
 * last row so the timeline ends there.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity

import java.util.ArrayList

class HistoryAuthAdapter(
    context: Context,
    list: ArrayList<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>,
    layoutId: Int,
) : CommonAdapter<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>(context, layoutId, list) {

    override fun convert(
        holder: ViewHolder,
        t: ScCaveGoodsAddrLogEntity.DataDTO.ListDTO,
    ) {
        val v1 = holder.getView<View>(R.id.v1)
        // Position 0 is labelled the most recent, so the list must be ordered newest first. Both
        // branches set the text color and background because rows are reused.
        if (holder.adapterPosition == 0) {
            (holder.getView(R.id.tv_content) as TextView).setTextColor(Color.parseColor("#C35843"))
            v1.setBackgroundResource(R.drawable.selector_btn_y)
            holder.setText(R.id.tv_content, "${t.createTime}  (最近授权)")
        } else {
            (holder.getView(R.id.tv_content) as TextView).setTextColor(Color.parseColor("#999999"))
            v1.setBackgroundResource(R.drawable.shape_999999_y)
            holder.setText(R.id.tv_content, "${t.createTime}")
        }
        holder.setText(R.id.tv_userName, "操作人：${t.userName}")
        holder.setText(R.id.tv_logMsg, "操作内容：${t.logMsg}")

        // Compared against the adapter's datas size, so with 3 entries only position 2 hides its
        // connector line.
        if(holder.adapterPosition == datas.size-1){
            holder.setVisible(R.id.line_bottom,false)
        }else{
            holder.setVisible(R.id.line_bottom,true)
        }
    }
}
