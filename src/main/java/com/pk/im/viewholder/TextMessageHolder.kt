/*
 * Draws a text message in its bubble, with every face token of the emoji list (e.g. "[微笑]")
 * shown as that face's picture. Any message kind without its own holder lands here and shows the
 * "not supported" line.
 */
package com.pk.im.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pk.im.R
import com.pk.im.component.face.FaceManager
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean

class TextMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val msgBodyText: TextView = itemView.findViewById(R.id.msg_body_tv)!!

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_text
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is TextMessageBean) {
            msgBodyText.setText(R.string.no_support_msg)
            return
        }
        msgBodyText.text = emojiText(msg.text ?: "")
    }

    private fun emojiText(text: String): CharSequence {
        val spannable = SpannableString(text)
        val size = (msgBodyText.textSize * 1.3f).toInt()
        for (emoji in FaceManager.getEmojiList()) {
            var start = text.indexOf(emoji.filter)
            while (start >= 0) {
                val drawable = ContextCompat.getDrawable(msgBodyText.context, emoji.icon)
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size)
                    spannable.setSpan(
                        ImageSpan(drawable),
                        start,
                        start + emoji.filter.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                start = text.indexOf(emoji.filter, start + emoji.filter.length)
            }
        }
        return spannable
    }
}
