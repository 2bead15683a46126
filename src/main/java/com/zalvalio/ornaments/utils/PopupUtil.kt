/*
 * Builds, positions and shows the app's popup dialogs in one call each, then connects their
 * buttons to callbacks supplied by the caller. Most yes/no confirmations pass through showTips2,
 * or showTipsAuth for the verification prompt. Each fills in a title, a secondary line and a
 * confirm label, and on confirm it dismisses the popup before calling the listener's rightClick.
 * Every call creates a new popup and nothing is kept between calls. The recording and camera
 * helpers call a PermissionUtil check first and show nothing when it returns false.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.LoginPhoneAct
import com.zalvalio.ornaments.activity.ReportAct
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.AuthTipsPopup
import com.zalvalio.ornaments.popup.TaMorePopup
import com.zalvalio.ornaments.popup.TakeSearchPopup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.popup.TipsAuthPopup
import com.zalvalio.ornaments.popup.TipsUpPopup
import com.zalvalio.ornaments.popup.UpdatePricePopup
import com.zalvalio.ornaments.popup.YyPopup
import com.zalvalio.ornaments.popup.YySearchPopup
import com.zalvalio.ornaments.popup.ZdPopup

/**
 * A stateless singleton: each method gets the context its popup is built from, so calls from
 * different screens never affect each other.
 */
object PopupUtil {

    /*需要登录*/
    fun showLogin(
        mContext: Context
    ) {
        // The popup is made visible before its texts are set, so the labels are filled in on a
        // window that is already showing; an empty string is passed as the secondary text.
        val popup = Tips2Popup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.settitle("您还未登录，请先登录")
        popup.setcount("")
        // Confirm is the only action this helper wires up: it starts LoginPhoneAct through the
        // given context and then dismisses the popup.
        popup.setOnSure(object : Tips2Popup.OnSure {
            override fun sure() {
                var intent = Intent()
                intent.setClass(mContext, LoginPhoneAct::class.java)
                mContext.startActivity(intent)
                popup.dismiss()
            }
        })
    }
    /*登陆信息过期*/
    fun showLoginError(
        mContext: Context
    ) {
        // The flow is the same as showLogin; only the title text differs.
        val popup = Tips2Popup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.settitle("您的登录信息已过期，请重新登录")
        popup.setcount("")
        popup.setOnSure(object : Tips2Popup.OnSure {
            override fun sure() {
                var intent = Intent()
                intent.setClass(mContext, LoginPhoneAct::class.java)
                mContext.startActivity(intent)
                popup.dismiss()
            }
        })
    }

    /*语音录制*/
    fun showYY(
        activity: FragmentActivity,
        onAudioPath: ((audioPath: String,text: String) -> Unit)? = null
    ) {
        // When the check returns false, the method returns before any popup exists, so onAudioPath
        // is never invoked for that call.
        if (!PermissionUtil.record(
                activity,
                "请允许" + activity.resources.getString(R.string.app_name) + "使用录音权限",
                "需要获取您设备的录音功能,用于语音识别场景中",
                false
            )
        ) return
        val popup = YyPopup(activity)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.showPopupWindow()
        // The callback receives two path strings from YyPopup; a null callback is passed on
        // unchanged.
        popup.onAudioPath = onAudioPath
    }
    /*修改价格*/
    fun showUpdatePrice(
        mContext: Context,price: String,
        click: (String) -> Unit
    ) {
        val popup = UpdatePricePopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        // The current price goes into tv_price, but the new value is read from ed_content, so an
        // untouched input field gives an empty string rather than the old price.
        popup.tv_price?.setText(price)
        popup.tv_save!!.setOnClickListener {
            val content: String = popup.ed_content!!.text.toString()
            // Empty input leaves the popup open and shows a short toast, so click never receives
            // an empty string. Only emptiness is checked: whitespace or non-numeric text is passed
            // on exactly as typed.
            if (TextUtils.isEmpty(content)){
                PopupUtil.toasterr(mContext,"请输入价格")
                return@setOnClickListener
            }
            click(content)
            popup.dismiss()
        }
    }
    /*置顶设置*/
    fun showZd(mContext: Context,
               jifenNums: Int,
               title: String?,tMsg: String?,
               onSure: ((String) -> Unit)? = null,
               onIntoIntegral: (() -> Unit)? = null) {
        val popup = ZdPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        // A null or empty title or tMsg leaves the popup's own text unchanged. The !! cannot
        // throw, because TextUtils.isEmpty returns true for null.
        if (!TextUtils.isEmpty(title)){
            popup.setTitle(title!!)
        }
        if (!TextUtils.isEmpty(tMsg)){
            popup.showTisp(tMsg!!)
        }
        // Both callbacks are optional and are handed to ZdPopup as they are, null included,
        // together with jifenNums.
        popup?.onSure = onSure
        popup?.onIntoIntegral = onIntoIntegral
        popup?.setJifenNums(jifenNums)
    }
    /*提示*/
    fun showAuthTips(
        mContext: Context,tMsg: String?) {
        val popup = AuthTipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        if (!TextUtils.isEmpty(tMsg)){
            popup.showTisp(tMsg!!)
        }
    }
    /*取消置顶*/
    fun showCancelZd(
        mContext:Context, listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ){
        // Delegates to showTips2 with an empty secondary line. The default listener does nothing,
        // so a caller that omits it only gets the dialog closing on confirm.
        this.showTips2(mContext,"确认要取消置顶吗？","","再想想","确认取消",listener)
    }

    /*确认要兑换该商品*/
    fun showChange(
        mContext:Context, listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ){
        // Same confirmation pattern with a different title and confirm label.
        this.showTips2(mContext,"确认要兑换该商品吗？","","再想想","确认兑换",listener)
    }

    /*删除收藏*/
    fun showDeleteCollect(
        mContext:Context, listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ){
        // Same confirmation pattern; the listener's rightClick runs only after the user confirms.
        this.showTips2(mContext,"确认要删除该藏品吗？","","再想想","确认删除",listener)
    }
    /*TA更多里边菜单*/
    fun showTaMore(
        mContext:Context,
        isMy: Boolean,
        isBlack: String/*是否被屏蔽*/,userCode: String,
        onAddBlack: (() -> Unit)? = null,
        onRemoveBlack: (() -> Unit)? = null,
        onShare: (() -> Unit)? = null
    ){
        val popup = TaMorePopup(mContext)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.showPopupWindow()
        popup.setButton(isMy)
        // isBlack counts as blocked only when it equals "1"; any other value, including empty,
        // shows the label for blocking instead of unblocking.
        popup.setBlack(if("1"==isBlack) "解除拉黑"else "拉黑")
        // The three menu callbacks map to share, report and the block toggle, in that order.
        popup.setSel(object : TaMorePopup.Sel {
            override fun click1() {
                onShare?.invoke()  // 只有当 onShare 不为 null 时才调用它
            }
            override fun click2() {
                // The reported user's code is stored under the key "userCode2", and ReportAct has
                // to read it with that exact key.
                var bundle = Bundle()
                bundle.putString("userCode2",userCode)
                Goto._startActivity(mContext,ReportAct::class.java,bundle)
            }
            override fun click3() {
                // isBlack is captured when the menu opens, so the toggle follows the state at that
                // moment. Either branch opens a second confirmation, and onRemoveBlack or
                // onAddBlack runs only when that dialog is confirmed.
                if ("1"== isBlack){
                    PopupUtil.showRemoveBlock(mContext, object : OnTipsClickListener {
                        override fun leftClick() {}
                        override fun rightClick() {
                            onRemoveBlack?.invoke()
                        }
                    })

                }else{
                    PopupUtil.showBlock(mContext, object : OnTipsClickListener {
                        override fun leftClick() {}
                        override fun rightClick() {
                            onAddBlack?.invoke()
                        }
                    })
                }
            }
        })
    }
    /*确认解除拉黑*/
    fun showRemoveBlock(
        mContext:Context, listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ){
        // An empty secondary line; only rightClick is ever called.
        this.showTips2(mContext,"确认要解触拉黑该用户？","","再想想","确认",listener)
    }
    /*确认拉黑*/
    fun showBlock(
       mContext:Context, listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ){
        // The only confirmation here with a secondary line, placed under the title.
        this.showTips2(mContext,"确认要拉黑该用户？","拉黑后您将无法接收该用户所有信息","再想想","确认拉黑",listener)
    }


    /*拍照搜索图片*/
    fun takeSearch(
        activity: FragmentActivity,
        listener: TakeSearchPopup.OnPhotoCapturedListener
    ){
        // Uses the same early-return rule as showYY, with cameraWriteRead as the check. The
        // listener is attached only after the popup is showing.
        if (!PermissionUtil.cameraWriteRead(activity,"请允许" + activity.resources.getString(R.string.app_name) + "使用录音权限","需要获取您设备的录音功能,用于语音识别场景中",false))return
        val popup = TakeSearchPopup(activity)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.showPopupWindow()
        popup.setOnPhotoCapturedListener(listener)
    }

    /*语音搜索*/
    fun yYSearch(
        activity: FragmentActivity,
        click: (() -> Unit)
    ) {
        if (!PermissionUtil.record(
                activity,
                "请允许" + activity.resources.getString(R.string.app_name) + "使用录音权限",
                "需要获取您设备的录音功能,用于语音识别场景中",
                false
            )
        ) return
        val popup = YySearchPopup(activity)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.showPopupWindow()
        // A tap dismisses the popup first and then runs click. If btn_capture is null, no handler
        // is attached and click never runs.
        popup?.btn_capture?.setOnClickListener {
            popup.dismiss()
            click()
        }
    }
    /*取消订单*/
    fun cancelOrder(
        mContext:Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ) {
        // As with the other showTips2 wrappers, the listener's rightClick fires after the dialog
        // has been dismissed.
        this.showTips2(mContext,
            "确定要取消订单？","订单取消后需要重新下单","再想想","确认取消",listener)
    }
    /*确定完成服务*/
    fun sureServiceOrder(
        mContext:Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }

            override fun rightClick() {
            }
        }
    ) {
        // Same pattern as cancelOrder, with no secondary line.
        this.showTips2(mContext,
            "确定要完成改服务订单吗？","","再想想","确认完成",listener)
    }
    /*确认收货*/
    fun deliveryGoods(
        mContext:Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }

            override fun rightClick() {
            }
        }
    ) {
        // Same pattern; the caller performs the actual receipt step inside rightClick.
        this.showTips2(mContext,
            "确认收到商品了吗？","","再想想","确认收货",listener)
    }
    /*删除授权用户*/
    fun delAuth(
        mContext:Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ) {
        // Same pattern as delService, with a different title.
        this.showTips2(mContext,
            "确认删除该授权用户吗？","","再想想","确认删除",listener)
    }
    /*删除收藏*/
    fun delCollect(
        mContext: Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ) {
        // Same pattern, with a plain confirm label.
        this.showTips2(mContext,
            "确认要取消收藏吗？","","再想想","确认",listener)
    }
    /*认证*/
    fun auth(
        mContext: Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ) {
        // Goes through showTipsAuth, so this prompt uses TipsAuthPopup rather than Tips2Popup,
        // with the same confirm behaviour.
        this.showTipsAuth(mContext,
            "当前未完成认证","完成个人认证/企业认证才能公开藏品","再想想","立即认证",listener)
    }
    /*删除服务*/
    fun delService(
        mContext: Context,
        listener: OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }
            override fun rightClick() {
            }
        }
    ) {
        // Same pattern as delAuth.
        this.showTips2(mContext,
            "确认删除该服务吗？","","再想想","确认删除",listener)
    }
    /*显示气泡提示*/
    fun showUpTips(
        mContext: Context,view: View,tips: String){
        val popup = TipsUpPopup(mContext)
        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The width is the anchor's width plus 180 dp converted to pixels. For example, if
        // dpToPx(180f) returns 540, a 300 px wide anchor gives a popup 840 px wide.
        popup.width = view.width + Utils.dpToPx(180f)
        // The popup is shown against view rather than the whole window, using the bottom and
        // center-horizontal gravity set above.
        popup.showPopupWindow(view)
        // tips is parsed as HTML, so any markup in it is rendered. A literal < or & must be
        // escaped by the caller.
        popup?.tv_tips?.setText(Html.fromHtml(tips))
    }

    /*显示弹框*/
    fun showTips2(
        mContext:Context,
        title:String,
        count:String,
        leftTitle:String,
        rightTitle:String,
        listener:OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }

            override fun rightClick() {
            }
        }
    ){
        // This is the shared body of every confirmation helper: it creates a new Tips2Popup,
        // centers it and shows it before filling in the title, secondary text and confirm label.
        val popup = Tips2Popup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle(title)
        popup.setcount(count)
        popup.setRightTitle(rightTitle)
        // Only confirm is wired. Dismiss runs before rightClick, so the dialog is already closing
        // while the listener's code runs, even if that code opens another popup.
        popup.setOnSure(object :Tips2Popup.OnSure{
            override fun sure() {
                popup.dismiss()
                listener.rightClick()
            }
        })
    }

    /*显示弹框2*/
    fun showTipsAuth(
        mContext:Context,
        title:String,
        count:String,
        leftTitle:String,
        rightTitle:String,
        listener:OnTipsClickListener = object :OnTipsClickListener{
            override fun leftClick() {
            }

            override fun rightClick() {
            }
        }
    ){
        // The steps are the same as in showTips2, but with TipsAuthPopup and its own OnSure
        // interface.
        val popup = TipsAuthPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle(title)
        popup.setcount(count)
        popup.setRightTitle(rightTitle)
        popup.setOnSure(object :TipsAuthPopup.OnSure{
            override fun sure() {
                popup.dismiss()
                listener.rightClick()
            }
        })
    }

    /**
     * Shows a short-duration toast; showUpdatePrice uses it for its empty-price message.
     */
    fun toasterr(mContext: Context,str:String){
        Toast.makeText(mContext,str,Toast.LENGTH_SHORT).show()
    }
}
