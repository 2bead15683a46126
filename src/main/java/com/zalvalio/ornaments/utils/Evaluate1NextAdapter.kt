/*
 * Binds each nested reply under a discussion to a row: avatar, name, a month-day date, message
 * text, like count, and a liked or unliked icon chosen from isLike. Tapping the like area sends a
 * like request for the reply's disCode through AdapterUtil. The request runs on the IO dispatcher
 * while a progress indicator shows. On success the item's isLike and likeNums change in place, so
 * the row stays consistent when it is bound again. Tapping the avatar opens TaInfoAct for the
 * reply author.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.cmsDicussLikeaddBody
import com.zalvalio.ornaments.entity.cmsDicussListEntity

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Evaluate1NextAdapter(
    private val mContext: Context,
    list: ArrayList<cmsDicussListEntity.DataDTO.ListDTO.ChildrenDTO>,
    layoutId: Int,
) : CommonAdapter<cmsDicussListEntity.DataDTO.ListDTO.ChildrenDTO>(mContext, layoutId, list) {

    /**
     * CommonAdapter calls this for every bound row, and views are reused, so the icon, the count
     * and both click listeners are reset on every call.
     */
    override fun convert(
        holder: ViewHolder,
        t: cmsDicussListEntity.DataDTO.ListDTO.ChildrenDTO,
    ) {
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        holder.setText(R.id.tv_createTime, Utils.getTime(t.createTime, "MM月dd日"))
        holder.setText(R.id.tv_reMsg, Utils.getEmptyString(t.disMsg))
        holder.setText(R.id.tv_likeNums, t.likeNums.toString())
        (holder.getView(R.id.iv_zan) as ImageView).setImageResource(if ("1" == t.isLike) R.drawable.icon_ydz else R.drawable.icon_wdz)

        (holder.getView(R.id.lin_like) as LinearLayout).tag = t
        (holder.getView(R.id.lin_like) as LinearLayout).setOnClickListener {
            // One-shot scope for the like request, cancelled once the result is handled
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            // The scope uses Dispatchers.Main, so the progress, toast and view updates here run on
            // the UI thread, and only apiCall is moved off it.
            scope.launch {
                AdapterUtil.showProgress(mContext)
                val body = cmsDicussLikeaddBody()
                body.disCode = t.disCode
                // Suspends until the request returns, then resumes on Main before the progress
                // indicator is dismissed.
                val result = withContext(Dispatchers.IO) { requestLikeAdd(body) }
                AdapterUtil.dismissProgress()
                if (result.code == 0) {
                    // The entity is changed as well as the views, so a later bind of this position
                    // shows the new state; for example, isLike "0" with likeNums 4 becomes "1"
                    // with 5.
                    t.isLike = if ("1" == t.isLike) "0" else "1"
                    val stillBound = holder.getView<LinearLayout>(R.id.lin_like).tag === t
                    if (stillBound) (holder.getView(R.id.iv_zan) as ImageView).setImageResource(if ("1" == t.isLike) R.drawable.icon_ydz else R.drawable.icon_wdz)
                    if ("1" == t.isLike) {
                        ++t.likeNums
                    } else {
                        --t.likeNums
                    }
                    if (stillBound) holder.setText(R.id.tv_likeNums, t.likeNums.toString())
                } else {
                    // On a non-zero code the item is left unchanged and the server's message is
                    // shown instead.
                    AdapterUtil.toast(mContext, result.msg)
                }
                scope.cancel()
            }
        }

        (holder.getView(R.id.img_head) as ImageView).setOnClickListener {
            // The profile screen receives the author's userCode under the "userCode" key.
            val bundle = Bundle()
            bundle.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, bundle)
        }
    }
}
