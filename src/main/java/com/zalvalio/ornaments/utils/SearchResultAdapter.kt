/*
 * Binds each collection entry to one list row: cover image, name, location, times, category and
 * size, labels, and the favourite star and count. It also sets click handlers for the star, the
 * tips icon and the whole row. The `similar` value switches the location line to show the
 * collector instead. Star taps and row taps need a non-empty `HttpUtils.TOKEN`; without one they
 * only show the login popup. A star request that succeeds changes `isFav` and `favNums` on the
 * entity itself, so later rebinds of the row show the new state.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.ChangeInfoAct
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Describe:藏品搜索列表适配器
 */
class SearchResultAdapter(list:ArrayList<CollectInfoEntity>, val mContext: Context, val similar: String, context: Context?, layoutId: Int)
    : CommonAdapter<CollectInfoEntity>(context, layoutId, list)
{

    /**
     * Runs on every bind of a recycled row, so every visibility, image and listener is set again
     * here and nothing from the previous entry stays.
     */
    override fun convert(holder: ViewHolder, t: CollectInfoEntity) {
        GlideUtils.load(mContext,t.gCoverImg,holder.getView(R.id.image))
        holder.setText(R.id.tv_gname, Utils.getEmptyString(t.gname))
        // The cave name part is empty when `cave` is null, so the text becomes the prefix followed
        // by just the storage address.
        holder.setText(R.id.tv_location, "当前位置：" + (t.cave?.let { Utils.getEmptyString(it.caveName) } ?: "") + Utils.getEmptyString(t.stoAddress))
        holder.setText(R.id.iv_time,Utils.getTime1(t.createTime) + " 收藏")
        holder.setText(R.id.tv_updateTime,Utils.getTime1(t.updateTime) + " 最近整理")
        // The update-time text is set first and then hidden when `updateTime` is empty.
        holder.setVisible(R.id.tv_updateTime,!TextUtils.isEmpty(t.updateTime))

        var cName=Utils.getEmptyString(t.getcName())
        var gsize=Utils.getEmptyString(t.gsize)
        var nameAndGsize=AdapterUtil.getNameAndGsize(cName,gsize)
        holder.setText(R.id.tv_cName,nameAndGsize)
        holder.setVisible(R.id.tv_cName,!TextUtils.isEmpty(nameAndGsize))
        // This overwrites the `tv_location` text set above, so it must run after that line; in
        // "Similar" mode the pin icon `iv_zd` is always hidden.
        if ("Similar" == similar) {
            holder.setText(R.id.tv_location, "收藏家：" + Utils.getEmptyString(t.userName))
            holder.setVisible(R.id.iv_zd,false)
        } else {
            // Otherwise the pin shows only when `gpubSort` is exactly 1.
            holder.setVisible(R.id.iv_zd,t.gpubSort==1)
        }

        holder.getView<ImageView>(R.id.iv_star).setImageResource(if ("1" == t.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
        holder.getView<ImageView>(R.id.iv_star).tag = t

        //我的、喜欢数目和标签显示
        holder.setVisible(R.id.layout_bottom,false)
        holder.setVisible(R.id.layout_time,false)
        holder.setVisible(R.id.iv_wd,"1"==t.myGoods)
        // A negative stored count is shown as 0, and the stored value is left as it is.
        holder.setText(R.id.tv_favNums,(if (t.favNums >= 0) t.favNums else 0).toString())
        val label = Utils.getEmptyString(t.glabel)
        holder.setVisible(R.id.recyclerview_label,!TextUtils.isEmpty(label))
        if (label != null) {
            // The label list gets its adapter rebuilt from the `glabel` string on each bind.
            val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview_label)
            AdapterUtil.setLabelAdapter(mContext,recyclerview,label)
        }


        val linStar = holder.getView<LinearLayout>(R.id.lin_star)
        linStar.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext)
                return@setOnClickListener
            }

            // Each tap creates its own Main-dispatcher scope, so the UI updates after
            // `withContext` run on the main thread; the scope is cancelled when the block ends.
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            scope.launch {
                AdapterUtil.showProgress(mContext)
                //点赞/取消点赞
                val body= SaveGoodsPublicBody().apply {
                    gcode=t.gcode
                }
                // The network call runs on the IO dispatcher and the result comes back to the main
                // thread.
                val result=withContext(Dispatchers.IO){
                    searchResultFavAdd(body)
                }
                AdapterUtil.dismissProgress()
                if (result.code==0){
                    // Changed only when `code` is 0. Example: `isFav` "1" with `favNums` 5 becomes
                    // "0" with 4; from "0" with 0 it becomes "1" with 1.
                    t.isFav = if ("1"==t.isFav) "0" else "1"
                    val stillBound = holder.getView<ImageView>(R.id.iv_star).tag === t
                    if (stillBound) holder.getView<ImageView>(R.id.iv_star)
                        .setImageResource(
                            if ("1" == t.isFav)
                                R.drawable.ic_star_sel
                            else
                                R.drawable.ic_star_nor)

                    if ("1" == t.isFav){
                        t.favNums++
                    }else {
                        t.favNums--
                    }
                    // The same clamp as the bind step, so a count pushed below zero is shown as 0.
                    if (stillBound) holder.setText(R.id.tv_favNums,(if (t.favNums < 0) 0 else t.favNums).toString())
                }else{
                    // On failure the server message is shown and the star and count stay as they
                    // were.
                    AdapterUtil.toast(mContext,result.msg)
                }
                scope.cancel()
            }
        }
        // Tip text is fetched again on every tap. The popup, anchored to `view_tips`, opens only
        // when `code` is 0 and both `data` and `tMsg` are non-null.
        val ivTips = holder.getView<ImageView>(R.id.iv_tips)
        ivTips.setOnClickListener {

            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            scope.launch {
                AdapterUtil.showProgress(mContext)
                val result=withContext(Dispatchers.IO){
                    //获取文字
                    searchResultViewText()
                }
                AdapterUtil.dismissProgress()
                if (result.code==0){
                    result.data?.apply {
                        tMsg?.apply {
                            val viewtips = holder.getView<View>(R.id.view_tips)
                            PopupUtil.showUpTips(mContext,viewtips,this)
                        }
                    }
                }
                scope.cancel()
            }
        }
        // Passes `gcode` on. Entries whose `myGoods` is "1" open `CollectInfoAct`, and all others
        // open `ChangeInfoAct`.
        holder.itemView.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext)
                return@setOnClickListener
            }

            val b = Bundle()
            b.putString("gcode", t.gcode)
            if ("1" == t.myGoods) {
                Goto._startActivity(mContext, CollectInfoAct::class.java, b)
            } else {
                Goto._startActivity(mContext, ChangeInfoAct::class.java, b)
            }
        }
    }
}
