/*
 * Binds each AudioEntity row to its views, showing either an add-recording prompt or a playback
 * panel depending on whether the entity has a path. Row state lives on the entities: clicks change
 * path or memoVisible and then call notifyDataSetChanged so every row rebinds from the new data.
 * Opening a hidden memo first fetches an apply status off the main thread and only flips
 * visibility when it equals "1"; otherwise it shows an auth prompt that shares that status with
 * AuthTipsClickListener. Deleting a row removes it at once when it has no memoCode, or after a
 * successful server edit call.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.Utils

import com.pk.im.component.AudioPlayer
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.AudioEntity
import com.zalvalio.ornaments.entity.MemoCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mContext is used for progress, toasts and popups, while context and layoutId go to
 * CommonAdapter; onOpen runs after a successful open and onRecording when the add area is tapped.
 */
class AudioAdapter(list: ArrayList<AudioEntity>,
                   private val mContext: Context,
                   private val onOpen: (() -> Unit)?,
                   private val onRecording: ((data:AudioEntity) -> Unit)?,
                   context: Context,
                   layoutId: Int) : CommonAdapter<AudioEntity>(context,layoutId,list) {

    private val audioItems: ArrayList<AudioEntity> = list

    override fun convert(holder: ViewHolder, t: AudioEntity) {

        var ivDel = holder.getView<ImageView>(R.id.iv_del)
        var linAddAudio = holder.getView<LinearLayout>(R.id.lin_add_audio)
        var clAudioInfo = holder.getView<ConstraintLayout>(R.id.cl_audio_info)
        var ivYuyin = holder.getView<ImageView>(R.id.iv_yuyin)


        // A null or empty path shows the add prompt; INVISIBLE rather than GONE keeps the prompt's
        // space reserved when a recording exists.
        if(TextUtils.isEmpty(t.path)){
            linAddAudio.visibility = View.VISIBLE
            clAudioInfo.visibility = View.GONE
        }else{
            linAddAudio.visibility = View.INVISIBLE
            clAudioInfo.visibility = View.VISIBLE
        }

        // Only the exact string "1" shows layout_gk; any other value, null included, shows
        // layout_bgk.
        if ("1" == t.memoVisible) {
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.VISIBLE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.GONE
        }else{
            holder.getView<FrameLayout>(R.id.layout_gk).visibility = View.GONE
            holder.getView<FrameLayout>(R.id.layout_bgk).visibility = View.VISIBLE
        }

        holder.getView<ImageView>(R.id.iv_yy).setOnClickListener{
            // The shared player is stopped before this row's path is started.
            AudioPlayer.getInstance().stopPlay()
            AudioPlayer.getInstance().startPlay(t.path, object : AudioPlayer.Callback {
                override fun onCompletion(b: Boolean) {

                }
            })
        }
        ivDel.setOnClickListener {
            t.path = ""
            notifyDataSetChanged()
        }

        var flOpenOrClose = holder.getView<FrameLayout>(R.id.fl_open_or_close)
        flOpenOrClose.setOnClickListener{
            if("0" == t.memoVisible){
                val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                scope.launch {
                    AdapterUtil.showProgress(mContext)
                    val result = withContext(Dispatchers.IO) {
                        audioFrameUserApplyCall()
                    }
                    AdapterUtil.dismissProgress()

                    // A mutable holder is used so AuthTipsClickListener reads the same value when
                    // its button is clicked; it starts as "", so a failed request or null data
                    // leads to the auth prompt.
                    val applyStatus = Ref.ObjectRef<String>()
                    applyStatus.element = ""
                    if(result.code == 0){
                        result.data?.let {
                            applyStatus.element = Utils.getEmptyString(it.applyStatus)
                        }
                    }
                    if("1" == applyStatus.element){
                        // This branch is only reached when memoVisible is "0", so the toggle sets
                        // it to "1".
                        t.memoVisible = if("1" == t.memoVisible) "0" else "1"
                        notifyDataSetChanged()
                        onOpen?.invoke()
                        scope.cancel()
                    }else{
                        // Not yet authenticated: prompt and leave the scope open
                        PopupUtil.auth(mContext!!, AuthTipsClickListener(applyStatus,mContext))
                    }
                }
            }else{
                // "1" becomes "0"; any other value, such as null, becomes "1".
                t.memoVisible = if("1" == t.memoVisible) "0" else "1"
                notifyDataSetChanged()
            }
        }

        var linAddAudioRecord = holder.getView<LinearLayout>(R.id.lin_add_audio)
        linAddAudioRecord.setOnClickListener {
            onRecording?.invoke(t)
        }


        // The delete click looks up the entity's current position when it removes the row.
        val tvDel = holder.getView<TextView>(R.id.tv_del)
        tvDel.setOnClickListener {
            // Rows without a memoCode are removed without a server call.
            if (TextUtils.isEmpty(t.memoCode)) {
                val position = audioItems.indexOfFirst { it === t }
                if (position >= 0) remove(position)
            } else {
                val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                scope.launch {
                    AdapterUtil.showProgress(mContext)
                    val body = MemoCodeBody()
                    body.memoCode = t.memoCode
                    val result = withContext(Dispatchers.IO) {
                        delay(200)
                        try {
                            HttpUtils.tocApi.scCaveGoodsMemoedit(body)
                        } catch (e: Throwable) {
                            Log.i("test99", "err=" + e.message)
                            if (e is UnknownHostException) {
                                ResponseResult<Any>(-1, "网络异常")
                            } else if (e is ConnectException) {
                                ResponseResult<Any>(-1, "网络异常")
                            } else if (e is SocketException) {
                                ResponseResult<Any>(-1, "服务异常")
                            } else if (e is SocketTimeoutException) {
                                ResponseResult<Any>(-1, "响应超时")
                            } else {
                                ResponseResult<Any>(-1, e.message ?: "")
                            }
                        }
                    }
                    AdapterUtil.dismissProgress()
                    // Code 0 removes the row; any other code shows the server or mapped message as
                    // a toast.
                    if (result.code == 0) {
                        val position = audioItems.indexOfFirst { it === t }
                        if (position >= 0) remove(position)
                    } else {
                        AdapterUtil.toast(mContext!!, result.msg)
                    }
                    scope.cancel()
                }
            }
        }
    }
}
