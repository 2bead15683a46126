/*
 * Lists a collection's memos as rows numbered from one after a fixed label, and plays a row's
 * audio when it is tapped. The shared player is stopped before each start, so tapping another row
 * replaces the clip instead of overlapping it, and completion is ignored.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.pk.im.component.AudioPlayer
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity

class YyAdapter(context: Context, list: ArrayList<CollectInfoEntity.MemoListDTO>, layoutId: Int) :
    CommonAdapter<CollectInfoEntity.MemoListDTO>(context, layoutId, list) {
    override fun convert(viewHolder: ViewHolder, item: CollectInfoEntity.MemoListDTO) {
        viewHolder.setText(R.id.tv_pos,"备忘录"+(viewHolder.adapterPosition + 1))
        viewHolder.itemView.setOnClickListener {
            AudioPlayer.getInstance().stopPlay()
            AudioPlayer.getInstance().startPlay(item.memoAudio, object : AudioPlayer.Callback{
                override fun onCompletion(success: Boolean) {

                }

            })
        }
    }
}
