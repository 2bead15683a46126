/*
 * Fills each memo row of a collection with a numbered heading, plus either its text or a play icon
 * for its audio. Both views are hidden before anything else is decided, so a reused row never
 * keeps the previous memo's state. Tapping the icon starts this memo's audio on the shared player.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.Utils

import com.pk.im.component.AudioPlayer
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity

class StoryInfoAdapter(context: Context, list: ArrayList<CollectInfoEntity.MemoListDTO>, private val description: String, layoutId: Int) :
    CommonAdapter<CollectInfoEntity.MemoListDTO>(context, layoutId, list) {
    override fun convert(viewHolder: ViewHolder, item: CollectInfoEntity.MemoListDTO) {
        // Numbering is one-based from the row's adapter position, so the first row reads the
        // description followed by 1.
        viewHolder.setText(R.id.tv_description, description + (viewHolder.adapterPosition + 1))
        val lin_story = viewHolder.getView<LinearLayout>(R.id.lin_story)
        val iv_story = viewHolder.getView<ImageView>(R.id.iv_story)
        val tv_story = viewHolder.getView<TextView>(R.id.tv_story)
        iv_story.visibility = View.GONE
        tv_story.visibility = View.GONE
        tv_story.text = Utils.getEmptyString(item.memoContent)
        if (!TextUtils.isEmpty(item.memoContent)) {
            tv_story.visibility = View.VISIBLE
        }
        // An audio memo replaces the text
        if (!TextUtils.isEmpty(item.memoAudio)) {
            iv_story.visibility = View.VISIBLE
            tv_story.visibility = View.GONE
        }
        iv_story.setOnClickListener {
            // Stopping first keeps only one clip playing at a time.
            AudioPlayer.getInstance().stopPlay()
            AudioPlayer.getInstance().startPlay(item.memoAudio, object : AudioPlayer.Callback{
                override fun onCompletion(success: Boolean) {

                }

            })
        }
    }
}
