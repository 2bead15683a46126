/*
 * Binds each top-level discussion entry to a list row: avatar, name, date, message, like count and
 * like icon, plus a nested list of the entry's child entries. Tapping reply opens a bottom edit
 * popup, and non-empty text goes to submitEvaluate on a new main-thread coroutine scope, together
 * with onEvaluate. Tapping like calls likeAddApiCall off the main thread. On code 0 it flips
 * isLike and changes likeNums on the entry itself, so a later rebind of the row shows the same
 * state. Tapping the avatar opens TaInfoAct with the entry's userCode.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.cmsDicussLikeaddBody
import com.zalvalio.ornaments.entity.cmsDicussListEntity.DataDTO.ListDTO
import com.zalvalio.ornaments.popup.EvaluateEditPopup

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * tCode is the post's code and is passed with every reply to submitEvaluate.
 */
class Evaluate1Adapter(
    private val mContext: Context,
    list: ArrayList<ListDTO>,
    private val tCode:String,//帖子code
    private val onEvaluate:(()->Unit)?,
    layoutId: Int
) : CommonAdapter<ListDTO>(mContext, layoutId, list) {

    /**
     * Runs on every bind, so the listeners are set again each time and capture that bind's entry
     * and holder.
     */
    override fun convert(holder: ViewHolder, t: ListDTO) {
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head))
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_createTime, Utils.getTime(t.createTime, "MM月dd日"))
        holder.setText(R.id.tv_reMsg, Utils.getEmptyString(t.disMsg))
        holder.setText(R.id.tv_likeNums, "${t.likeNums}")
        // Only the exact string "1" counts as liked; any other value, null included, shows the
        // unliked icon.
        holder.getView<ImageView>(R.id.iv_zan).setImageResource(if ("1" == t.isLike) R.drawable.icon_ydz else R.drawable.icon_wdz)
        //回复
        val tvReplyMsg: TextView = holder.getView(R.id.tv_replyMsg)
        tvReplyMsg.setOnClickListener {
            val popup = EvaluateEditPopup(mContext)
            popup.setPopupGravity(Gravity.BOTTOM)
            popup.showPopupWindow()
            popup.setHint("回复${t.userName}")
            popup.showSoftInput()
            popup.setSel(object :EvaluateEditPopup.Sel{
                override fun sure(str: String) {
                    // Empty input shows a toast and returns before any scope is created, so no
                    // request is made.
                    if(TextUtils.isEmpty(str)){
                        AdapterUtil.toast(mContext,"请输入内容")
                        return
                    }
                    // Each submission gets its own scope, and that scope is handed to
                    // submitEvaluate, which decides when it ends.
                    val job = SupervisorJob()
                    val scope = CoroutineScope(Dispatchers.Main + job)
                    scope.launch {
                        submitEvaluate(mContext,tCode, t,str,popup,onEvaluate,scope)
                    }

                }
            })

        }
        //点赞
        val linLike: LinearLayout = holder.getView(R.id.lin_like)
        linLike.tag = t
        linLike.setOnClickListener {
            val job = SupervisorJob()
            val scope = CoroutineScope(Dispatchers.Main + job)
            scope.launch {
                AdapterUtil.showProgress(mContext)
                val body= cmsDicussLikeaddBody()
                body.disCode=t.disCode
                // The request, including its 200 ms pause, runs on the IO dispatcher, and the
                // progress dialog is dismissed whatever the result.
                val result = withContext(Dispatchers.IO) { likeAddApiCall(body) }
                AdapterUtil.dismissProgress()
                if(result.code==0){
                    // Toggles the entry locally after success. For example, isLike "0" and
                    // likeNums 5 become "1" and 6, and a second success gives "0" and 5.
                    t.isLike=if(t.isLike=="1")"0" else "1"
                    if (linLike.tag === t) holder.getView<ImageView>(R.id.iv_zan).setImageResource(if ("1" == t.isLike) R.drawable.icon_ydz else R.drawable.icon_wdz)
                    if(t.isLike=="1"){
                        t.likeNums=t.likeNums+1
                    }else{
                        t.likeNums=t.likeNums-1
                    }
                    if (linLike.tag === t) holder.setText(R.id.tv_likeNums, "${t.likeNums}")
                }else{
                    AdapterUtil.toast(mContext,result.msg)
                }
                // Cancelling ends this click's scope once its one coroutine is done; the next
                // click builds a new one.
                scope.cancel()
            }

        }
        //点击头像
        val imgHead: ImageView = holder.getView(R.id.img_head)
        imgHead.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, bundle)
        }
        //二级评论
        val children= t.children?:ArrayList()
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerview)
        AdapterUtil.setEvaluate1NextAdapter(mContext,recyclerView,children)
        holder.setVisible(R.id.recyclerview,children.size>0)



    }
}
