/*
 * Binds each AudioEntity row, which holds either editable text or a recorded clip. An empty path
 * shows the EditText and a non-empty path shows the audio block. A ContentWatcher kept in the
 * EditText's tag is swapped on every bind, so a recycled view never writes one row's text into
 * another entity. The fl_open_or_close tap flips memoVisible between "0" and "1". Turning it on
 * from "0" first asks for the auth status (audioFrameUserApplyCall) on the IO dispatcher, and the
 * flip happens only when applyStatus is "1"; otherwise an auth popup is shown. Deleting the clip
 * clears path, while deleting the row either removes it locally or hands it to
 * AudioDeleteCoroutine.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.Utils

import com.pk.im.component.AudioPlayer
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.AudioEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加故事的编辑文字和录音的适配器
 */
class AudioAndContentAdapter(
    list: ArrayList<AudioEntity>,
    private val mContext: Context,
    private val onOpen: (() -> Unit)?,
    private val onRecording: ((AudioEntity) -> Unit)?,
    context: Context, layoutId: Int
    ) :
    CommonAdapter<AudioEntity>(
        context, layoutId, list
    ) {
    /**
     * Every view and listener is reassigned on each bind, so no state from a recycled row is left
     * on the views.
     */
    override fun convert(holder: ViewHolder, t: AudioEntity) {
        val iv_del_story = holder.getView<ImageView>(R.id.iv_del_story)
        val edStory = holder.getView<EditText>(R.id.ed_story)
        val cl_audio_story = holder.getView<ConstraintLayout>(R.id.cl_audio_story)
        val iv_yy_story = holder.getView<ImageView>(R.id.iv_yy_story)
        //编辑文字和录音使用同一个item，判断如果有路径，展示录音，否则展示编辑文字
        if (TextUtils.isEmpty(t.path)) {
            edStory.visibility = View.VISIBLE
            cl_audio_story.visibility = View.GONE
        } else {
            edStory.visibility = View.INVISIBLE
            cl_audio_story.visibility = View.VISIBLE
        }
        //对edittext设置文字监听器，防止直接赋值导致监听器回调
        edStory.let {
            // The previous watcher must come off before setText, or setText would fire it and copy
            // this row's content into the entity that watcher was created for.
            if (it.tag != null) {
                if (it.tag is TextWatcher) it.removeTextChangedListener((it.tag) as TextWatcher)
            }
            it.setText(Utils.getEmptyString(t.content))

            // The tag holds the new watcher so the next bind of this view can find and remove it.
            val textWatcher = ContentWatcher(t)
            it.tag = textWatcher
            it.addTextChangedListener(textWatcher)
        }
        // Only the exact string "1" shows layout_gk; "0", null or any other value shows
        // layout_bgk.
        if ("1" == t.memoVisible) {
            // 对外开放
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.VISIBLE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.GONE
        } else {
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.GONE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.VISIBLE
        }
        holder.getView<ImageView>(R.id.iv_yy).setOnClickListener {
            // Stopping first means a second tap restarts playback instead of overlapping it; the
            // completion callback does nothing.
            AudioPlayer.getInstance().stopPlay()
            AudioPlayer.getInstance().startPlay(t.path, object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean) {
                }
            })
        }
        iv_del_story.setOnClickListener {
            // With path empty, the next bind shows the EditText again; notifyDataSetChanged
            // rebinds every row to get there.
            t.path = ""
            notifyDataSetChanged()
        }

        holder.getView<FrameLayout>(R.id.fl_open_or_close).setOnClickListener {
            val close = "0"
            val open = "1"
            // Only "0" goes through the server check; any other value flips at once, e.g. "1"
            // becomes "0", and null becomes "1" because it is not "1".
            when (t.memoVisible) {
                close -> {
                    // Each tap makes its own scope on the main dispatcher, so the progress dialog
                    // calls run on the UI thread around the IO request.
                    val job = SupervisorJob()
                    val sc = CoroutineScope(Dispatchers.Main + job)
                    sc.launch(block = {
                        AdapterUtil.showProgress(mContext)
                        val result = withContext(Dispatchers.IO) {
                            audioFrameUserApplyCall()
                        }
                        AdapterUtil.dismissProgress()
                        var status = ""
                        if (result.code == 0) {
                            val data = result.data
                            status =
                                if (null != data) Utils.getEmptyString(data.applyStatus) else ""
                        }
                        if ("1" == status) {
                            // This branch is only reached from "0", so memoVisible always becomes
                            // "1" here; updateGkStatus refreshes just this holder without a full
                            // notify.
                            t.memoVisible = if ("1" == t.memoVisible) close else open
                            updateGkStatus(t, holder)
                            onOpen?.let { it() }
                            sc.cancel()
                        } else {
                            PopupUtil.auth(
                                mContext,
                                AudioTipsClickListener(
                                    status,
                                    mContext
                                )
                            )
                        }
                    })
                }
                else -> {
                    t.memoVisible = if ("1" == t.memoVisible) close else open
                    updateGkStatus(t, holder)
                }

            }
        }
        iv_yy_story.setOnClickListener {
            onRecording?.let { it(t) }
        }
        // The position is read at bind time and captured by the delete listener below.
        val adapterPosition = holder.adapterPosition
        val tv_del = holder.getView<TextView>(R.id.tv_del)
        tv_del.setOnClickListener {
            // 没有memoCode的条目直接从列表移除
            if (TextUtils.isEmpty(t.memoCode)) {
                remove(adapterPosition)
            } else {
                val job = SupervisorJob()
                val sc = CoroutineScope(Dispatchers.Main + job)
                // The coroutine receives the adapter, the captured position and its own scope.
                sc.launch(block = AudioDeleteCoroutine(mContext, t, this@AudioAndContentAdapter, adapterPosition, sc))
            }

        }
    }

    /**
     * Repeats the visibility rule used in convert so that a toggle can refresh one row's views
     * directly.
     */
    private fun updateGkStatus(t: AudioEntity, holder: ViewHolder) {
        if ("1" == t.memoVisible) {
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.VISIBLE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.GONE
        } else {
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.GONE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.VISIBLE
        }
    }
}
