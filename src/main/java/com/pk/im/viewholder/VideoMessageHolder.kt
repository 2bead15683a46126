/*
 * Draws a video message as its thumbnail with a play mark and the length (m:ss); a tap hands the
 * video's URL to onVideoClick.
 */
package com.pk.im.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.R
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.VideoMessageBean

class VideoMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val thumbnail: ImageView = itemView.findViewById(R.id.content_image_iv)!!
    private val durationText: TextView = itemView.findViewById(R.id.video_duration_tv)!!

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_video
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.background = null
        if (msg !is VideoMessageBean) {
            return
        }
        GlideUtils.load(thumbnail.context, msg.imgPath, thumbnail)
        durationText.text = String.format("%d:%02d", msg.duration / 60, msg.duration % 60)
        msgContentFrame.setOnClickListener {
            onItemClickListener?.onVideoClick(msg.videoPath)
        }
    }
}
