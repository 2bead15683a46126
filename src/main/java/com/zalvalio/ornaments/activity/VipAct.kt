/*
 * Opens or renews the VIP membership, started from MineFragment's open-VIP button. It lists the
 * VIP cards on sale (api/frameCard/card/list) as choices and, on each resume, shows the user's
 * state from the profile the way MineFragment does (level above 1 = VIP, with its expiry date).
 * The pay button asks for the pay type in PayTypePopup, orders the chosen card
 * (api/frameCard/cardOrder/save) and starts the payment the reply carries: Alipay's payV2 on an IO
 * thread for "2", a WeChat PayReq for "1". The purchase-history link opens VipHistoryAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActVipBinding
import com.zalvalio.ornaments.entity.CardlistEntity
import com.zalvalio.ornaments.entity.GetcardOrdersaveBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.popup.PayTypePopup
import com.zalvalio.ornaments.viewmodel.VipHistoryViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开通会员
 */
class VipAct : BaseFullscreenVMActivity<VipHistoryViewModel, ActVipBinding>() {

    /**
     * The card the user picked; the pay button asks for one first.
     */
    var card: CardlistEntity.DataDTO? = null

    /**
     * Takes no extras; the screen needs no input beyond the signed-in profile loaded in onResume.
     */
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Handles the clicks registered in doBusiness: back closes the screen, the history link opens
     * VipHistoryAct, and the pay button starts a purchase.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_history -> _startActivity(VipHistoryAct::class.java)
            R.id.tv_sure -> {
                // Copies the field into a local so the null check smart-casts, and so the listener
                // below orders the card picked at this moment even if another is picked while the
                // popup is open.
                val sel = card
                if (sel == null) {
                    toasterr("请选择会员卡")
                    return
                }
                // The third value is the pay-type code that pay() matches, "1" for WeChat and "2"
                // for Alipay; only the Alipay entry is marked true.
                val list = ArrayList<SelectEntity>()
                list.add(SelectEntity("微信支付", false, "1"))
                list.add(SelectEntity("支付宝支付", true, "2"))
                val popup = PayTypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM
                popup.showPopupWindow()
                // Same Decimal1 formatting as the card list labels, so the popup shows the price
                // the user saw on the chosen button.
                popup.price = Utils.Decimal1(sel.cardPrice)
                popup.adapter = list
                // When the popup reports a pay type, it is closed first and then the order is
                // placed for the captured card with that code.
                popup.sel = object : PayTypePopup.Sel {
                    override fun pay(bcCode: String) {
                        popup.dismiss()
                        pay(sel, bcCode)
                    }
                }
            }
        }
    }

    /**
     * Registers the three click targets and loads the card list once; the membership state is
     * loaded in onResume instead, so it is not fetched twice on start.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "开通会员"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvHistory.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        cardlist()
    }

    /**
     * Runs on every return to the foreground, including after the Alipay or WeChat app hands
     * control back, so the labels reflect any change made meanwhile.
     */
    override fun onResume() {
        super.onResume()
        personalInfo()
    }

    /**
     * Rebuilds the radio group from the server list. removeAllViews keeps a repeated load from
     * stacking duplicate buttons; when checkHttpCode rejects the reply the old buttons stay, and a
     * null list leaves the group empty with card still null.
     */
    fun cardlist() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.cardlist()
            dismissProgress()
            if (!checkHttpCode(result.code, result.msg)) return@launch
            viewBinding.rgCard.removeAllViews()
            result.data?.forEach { item ->
                val button = RadioButton(mContext)
                button.text = "${getEmptyString(item.cardName)}  ¥${Utils.Decimal1(item.cardPrice)}"
                // Selection is tracked through each button's click, not the group's checked id, so
                // card is the last item clicked.
                button.setOnClickListener { card = item }
                viewBinding.rgCard.addView(button)
            }
        }
    }

    /**
     * Shows "续费" and the expiry date for a VIP (level above 1), otherwise "开通".
     */
    fun personalInfo() {
        // A failed call or missing data leaves both labels as they are, with no message.
        viewModel.viewModelScope.launch {
            val result = viewModel.personalInfo()
            if (result.code != 0 || result.data == null) return@launch
            val data = result.data!!
            val level: String? = data.userLevel
            // An empty level, or a level of 1 or lower, counts as not VIP: "1" shows the open
            // prompt, "2" shows renew.
            if (TextUtils.isEmpty(level) || Integer.parseInt(level!!) <= 1) {
                viewBinding.tvExpire.text = "成为平台高级会员"
                viewBinding.tvSure.text = "立即开通"
            } else {
                // Without an expiry date the previous tvExpire text stays.
                if (!TextUtils.isEmpty(data.expireDate)) {
                    viewBinding.tvExpire.text = Utils.getTime1(data.expireDate) + "到期"
                }
                viewBinding.tvSure.text = "续费"
            }
        }
    }

    /**
     * Creates the order with the card's code and price and the chosen pay type, then hands the
     * reply's payment data to the matching SDK; a rejected reply or null data ends here.
     */
    fun pay(sel: CardlistEntity.DataDTO, bcCode: String) {
        viewModel.viewModelScope.launch {
            val body = GetcardOrdersaveBody()
            body.cardCode = sel.cardCode
            body.cardPrice = sel.cardPrice
            body.payType = bcCode
            showProgress()
            val result = viewModel.GetcardOrdersave(body)
            dismissProgress()
            if (!checkHttpCode(result.code, result.msg)) return@launch
            val data = result.data ?: return@launch

            //阿里支付
            if ("2" == bcCode) {
                val payInfo = data.payInfo
                // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO; its
                // result is only logged, and personalInfo refreshes the state whatever the
                // outcome.
                val ret = withContext(Dispatchers.IO) {
                    PayTask(this@VipAct).payV2(payInfo, true)
                }
                Log.i("test15", "result=$ret")
                personalInfo()
            }

            //微信支付
            if ("1" == bcCode) {
                // WeChat: the app id from the order reply is registered first, then a PayReq built
                // from the reply's fields is sent; no refresh happens here, the next onResume
                // reloads the state.
                val appid = data.appid
                val msgApi = WXAPIFactory.createWXAPI(mContext, appid)
                msgApi.registerApp(appid)
                val request = PayReq()
                request.appId = appid
                request.partnerId = data.partnerid
                request.prepayId = data.prepayid
                // Fixed package value that WeChat's app payment expects.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = data.noncestr
                request.timeStamp = data.timestamp
                request.sign = data.sign
                msgApi.sendReq(request)
            }
        }
    }
}
