/*
 * Draws a "tool" card as a short link line; a tap is reported through onTool.
 */
package com.pk.im.viewholder

import android.view.View
import com.pk.im.R
import com.pk.im.entity.TUIMessageBean

class ToolMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_tool
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.setOnClickListener {
            onItemClickListener?.onTool()
        }
    }
}
