/*
 * Draws an image message as a picture of at most 150 dp on its longer side, keeping the sent
 * width/height ratio when known; a tap opens it through onImageClick.
 */
package com.pk.im.viewholder

import android.view.View
import android.widget.ImageView
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.R
import com.pk.im.entity.ImageMessageBean
import com.pk.im.entity.TUIMessageBean

/**
 * Binding resizes the image view before loading into it: the longer side gets the 150 dp cap and
 * the shorter side is scaled in proportion, or both get the cap when a size is missing.
 */
class ImageMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val contentImage: ImageView = itemView.findViewById(R.id.content_image_iv)!!

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_image
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Cleared before the type check, so any message bound here loses the bubble background.
        msgContentFrame.background = null
        if (msg !is ImageMessageBean) {
            return
        }
        // 150 dp in pixels; at density 3 this is 450.
        val max = (150 * itemView.resources.displayMetrics.density).toInt()
        val params = contentImage.layoutParams
        if (msg.imgWidth > 0 && msg.imgHeight > 0) {
            if (msg.imgWidth >= msg.imgHeight) {
                params.width = max
                // Long math keeps the product from overflowing; a 1200 by 800 image at 450 px
                // gives 450 by 300.
                params.height = (max.toLong() * msg.imgHeight / msg.imgWidth).toInt()
            } else {
                params.height = max
                params.width = (max.toLong() * msg.imgWidth / msg.imgHeight).toInt()
            }
        } else {
            params.width = max
            params.height = max
        }
        contentImage.layoutParams = params
        GlideUtils.load(contentImage.context, msg.dataPath, contentImage)
        // The listener is replaced on each bind; with no onItemClickListener the tap does nothing.
        contentImage.setOnClickListener {
            onItemClickListener?.onImageClick(msg.dataPath)
        }
    }
}
