/*
 * Binds each collection item into a swipeable list row. The row shows the cover, the name, a
 * public/private toggle, the pin state, a favorite star and a pin countdown. The adapter keeps no
 * state of its own and hands every action to the owning TreasureFragment. The fragment runs
 * network calls through its lifecycleScope or its viewModel's viewModelScope. Most taps first
 * check HttpUtils.TOKEN and show a login popup when it is empty.
 */
package com.zalvalio.ornaments.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.view.SwipeMenuLayout
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.utils.PopupUtil

import kotlinx.coroutines.launch

open class TreasureAdapter(
    list: ArrayList<CollectInfoEntity>,
    private val fragment: TreasureFragment,
    context: Context, layoutId: Int
) : CommonAdapter<CollectInfoEntity>(context, layoutId, list) {
    /**
     * Runs on every bind of a recycled row, so each branch sets both the shown and hidden state of
     * its views; skipping one would leave the previous item's state on screen.
     */
    override fun convert(holder: ViewHolder, t: CollectInfoEntity) {
        val swipe = holder.getView<SwipeMenuLayout>(R.id.swipe)
        // Swipe-to-delete is enabled only when myGoods equals "1"; any other value, including
        // null, disables it.
        swipe.setSwipeEnable("1"==t.myGoods)//是否是我自己的宝贝，可以滑动删除
        //删除宝贝
        val tvDel = holder.getView<TextView>(com.pk.im.R.id.tv_del)
        // The delete button is looked up with an id from the com.pk.im module, and the null check
        // skips wiring it when the lookup returns nothing.
        if (tvDel != null) {
            tvDel.setOnClickListener(){
                PopupUtil.showDeleteCollect(mContext!!, object : OnTipsClickListener {
                    override fun leftClick() {}
                    override fun rightClick() {
                        // Deletion runs in the fragment's lifecycleScope, so it is cancelled if
                        // the fragment's lifecycle ends.
                        fragment.lifecycleScope.launch { fragment.removeCollect(t) }
                    }
                })
            }
        }
        GlideUtils.load(mContext!!,t.gCoverImg,holder.getView(R.id.image))
        holder.setText(R.id.tv_gname,fragment.getEmptyString(t.gname))
        val tvUp = holder.getView<TextView>(R.id.tv_up)

        // Negative counts are clamped, so -3 shows as 0, and the next line hides the view anyway.
        holder.setText(R.id.tv_favNums, (if (t.favNums < 0) 0 else t.favNums).toString())
        //隐藏
        holder.setVisible(R.id.tv_favNums, false)
        // Exactly one of the two public/private containers is shown, and both call saveGoodsPublic
        // with the same item, leaving the fragment to decide the new state.
        holder.setVisible(R.id.layout_gk,if ("1" == t.isPublish)  true else false)
        holder.setVisible(R.id.layout_bgk,if ("1" == t.isPublish)  false else true)
        holder.setImageResource(R.id.iv_up,if ("1" == t.isPublish) R.drawable.ic_zd else R.drawable.ic_zd_gray)
        holder.setImageResource(R.id.iv_tips,if ("1" == t.isPublish) R.drawable.icon_tips_red else R.drawable.icon_tips_gray_v2)
        holder.getView<FrameLayout>(R.id.layout_gk).setOnClickListener(){
            fragment.saveGoodsPublic(t)
        }
        holder.getView<FrameLayout>(R.id.layout_bgk).setOnClickListener(){
            fragment.saveGoodsPublic(t)
        }

        // ================= 倒计时逻辑开始 =================
        val tvCountdown = holder.getView<TextView>(R.id.tv_countdown)
        val layoutTime = holder.getView<LinearLayout>(R.id.layout_time)

        // 判断是否显示置顶状态和倒计时
        // gpubSort == 1 且 topDate 不为空，说明处于置顶状态且设置了有效期
        if (t.gpubSort == 1 && !TextUtils.isEmpty(t.topDate)) {
            // The holder and item are passed along with the date so the fragment can tie the timer
            // to this row.
            fragment.visible(layoutTime) // 显示容器
            fragment.startCountdown(tvCountdown, t.topDate,layoutTime, holder, t) // 开启倒计时

        } else {
            // Hiding the container here keeps a recycled row from showing a countdown left by a
            // pinned item.
            fragment.gone(layoutTime) // 隐藏容器
        }
        // ================= 倒计时逻辑结束 =================

        //收藏
        val ivStar=holder.getView<ImageView>(R.id.iv_star)
        ivStar.setImageResource(if ("1" == t.isFav)  R.drawable.ic_star_sel else R.drawable.ic_star_nor)
        ivStar.tag = t
        val linStar=holder.getView<LinearLayout>(R.id.lin_star)
        linStar.setOnClickListener(){
            //判断登录(token)
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext!!)
            } else {
                // If viewModel is null, the safe calls skip the favorite toggle without any
                // message.
                fragment.viewModel?.viewModelScope?.launch { fragment.toggleFavorite(t, holder) }
            }
        }
        holder.setVisible(R.id.iv_wd,false) //无未读
        //置顶
        if (t.gpubSort == 1) {
            holder.setVisible(R.id.iv_zd,true) //置顶
            holder.setVisible(R.id.iv_up,false)//未置顶

            tvUp.text="取消置顶"
            tvUp.setTextColor(Color.parseColor("#999999"))

            holder.getView<LinearLayout>(R.id.lin_up).setOnClickListener(){
                //判断登录(token)
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    PopupUtil.showCancelZd(mContext, object : OnTipsClickListener {
                        override fun leftClick() {}
                        override fun rightClick() {
                            // Only gcode is filled in the body, so requestSaveGoodsTop receives
                            // nothing else about the item.
                            val body = SaveGoodsPublicBody()
                            body.gcode = t.gcode
                            fragment.viewModel?.viewModelScope?.launch { fragment.requestSaveGoodsTop(body) }//取消置顶
                        }
                    })
                }
            }
        } else {
            holder.setVisible(R.id.iv_zd,false) //置顶
            holder.setVisible(R.id.iv_up,true)//未置顶
            tvUp.text="置顶"
            tvUp.setTextColor(Color.parseColor("#C35843"))
            holder.getView<LinearLayout>(R.id.lin_up).setOnClickListener(){
                //判断登录(token)
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    // Pinning requires isPublish to be "1"; otherwise only a toast is shown and no
                    // request is made.
                    if ("1" != t.isPublish) {
                        fragment.toasterr("仅公开藏品支持置顶，请先将藏品设置为公开")
                    }else{
                        fragment.viewModel!!.viewModelScope.launch {
                            //没有置顶的可以置顶
                            //置顶每次弹框，置顶时先查询我的积分，再获取弹窗文案
                            fragment.showProgress()
                            // Both requests finish before the progress dialog closes and before
                            // either result is checked. Because the points check comes first, when
                            // both fail only the points message is shown.
                            val responseJifen= fragment.viewModel!!.personalInfo()
                            //固定id
                            val responseViewText=fragment.viewModel!!.viewText("755b21342c1b11f1b02200163e1cabe5")
                            fragment.dismissProgress()
                            //积分
                            if (responseJifen.code != 0) {
                                fragment.toasterr(responseJifen.msg)
                                return@launch
                            }
                            //积分规则
                            if (responseViewText.code != 0) {
                                fragment.toasterr(responseViewText.msg)
                                return@launch
                            }
                            // Points default to 0 when data is null; the confirm callback
                            // (PointsInputCallback) sends the entered points with the item.
                            PopupUtil.showZd(mContext, responseJifen.data?.jifenNums ?: 0,responseViewText.data!!.tTitle,
                                responseViewText.data!!.tMsg,PointsInputCallback(t, fragment),IntegralNavigation(fragment))
                        }
                    }
                }
            }

        }
        // This runs after the pin branches and replaces the colour they set, so the final text
        // colour depends only on isPublish: "#C35843" when public, "#DBC7B9" otherwise.
        tvUp.setTextColor(if ("1" == t.isPublish) Color.parseColor("#C35843") else Color.parseColor("#DBC7B9"))
        holder.getView<ImageView>(R.id.iv_tips).setOnClickListener(){
            fragment.viewModel!!.viewModelScope.launch {
                //固定id
                fragment.showProgress()
                val responseViewText=fragment.viewModel!!.viewText("9a384d654eac11f1b02200163e1cabe5")
                fragment.dismissProgress()
                // The tip popup appears only for a zero code with non-null text, anchored to
                // view_tips; a zero code without text shows nothing.
                if (responseViewText.code == 0) {
                    responseViewText.data?.tMsg?.let {
                        PopupUtil.showUpTips(mContext!!,holder.getView<View>(R.id.view_tips),
                            it)
                    }
                } else {
                    fragment.toasterr(responseViewText.msg)
                }
            }
        }
        //整个布局点击查看藏品信息
        holder.getView<FrameLayout>(R.id.fl).setOnClickListener {
            //判断登录(token)
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext!!)
            } else {
                val bundle = Bundle()
                bundle.putString("gcode", t.gcode)
                // Only the gcode is passed to the detail screen, under the key "gcode".
                fragment.startActivity(CollectInfoAct::class.java, bundle)
            }
        }
    }

}
