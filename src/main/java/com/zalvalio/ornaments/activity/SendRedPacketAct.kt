/*
 * Lets the user enter an amount and message for a red packet addressed to the user given in the
 * "userCode2" extra, then asks the view model to create the order with the chosen payment channel.
 * The server either completes the order at once or returns payment details. Those details go to
 * Alipay's PayTask on an IO thread or to WeChat as a PayReq. The order code is kept in a field so
 * that when the screen resumes after the payment app returns, payStatus can poll the result and
 * close the screen on success.
 */
package com.zalvalio.ornaments.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSendRedPacketBinding
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.entity.SendRedPacketBody
import com.zalvalio.ornaments.popup.PayTypePopup
import com.zalvalio.ornaments.viewmodel.SendRedPacketViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * 	发红包
 */
class SendRedPacketAct : BaseFullscreenVMActivity<SendRedPacketViewModel, ActSendRedPacketBinding>() {

    /**
     * Recipient code read from the launch extras in initParms and copied unchanged into the
     * request body; stays empty if the extra is absent.
     */
    var userCode2: String = ""
    private var api: IWXAPI? = null
    /**
     * Set after an order is created and cleared once payment is confirmed; while it is non-empty,
     * every onResume triggers a status query.
     */
    var orderCode: String = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                // Both fields must be non-empty before the payment picker opens; the amount is not
                // otherwise checked here.
                val redMoney = viewBinding.edRedMoney.text.toString()
                if (TextUtils.isEmpty(redMoney)) {
                    toasterr("请输入红包金额")
                    return
                }
                val redMsg = viewBinding.edRedMsg.text.toString()
                if (TextUtils.isEmpty(redMsg)) {
                    toasterr("请输入红包描述")
                    return
                }

                val body = SendRedPacketBody()
                body.userCode2 = userCode2
                body.redMoney = redMoney
                body.redMsg = redMsg

                val list = ArrayList<SelectEntity>()
                // The codes "1" and "2" become body.payType and select the WeChat or Alipay branch
                // below; Alipay starts preselected.
                list.add(SelectEntity("微信支付", false, "1"))
                list.add(SelectEntity("支付宝支付", true, "2"))
                val popup = PayTypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM
                popup.showPopupWindow()
                // The popup shows the amount formatted by Utils.Decimal1, while the request body
                // keeps the raw text.
                popup.price = Utils.Decimal1(redMoney)
                popup.adapter = list
                popup.sel = object : PayTypePopup.Sel {
                    override fun pay(bcCode: String) {
                        popup.dismiss()
                        viewModel.viewModelScope.launch {
                            showProgress()
                            body.payType = bcCode
                            val result = viewModel.sendRedPacket(body)
                            dismissProgress()
                            if (!checkHttpCode(result.code, result.msg))
                                return@launch

                            val data = result.data ?: return@launch
                            // An order already completed on the server needs no third-party
                            // payment, so the screen closes without storing an order code.
                            if (data.isCompleted) {
                                finish()
                                return@launch
                            }

                            // Stored before the payment app is launched so that payStatus can
                            // query this order when the activity resumes.
                            orderCode = getEmptyString(data.orderCode)

                            //阿里支付
                            if ("2" == bcCode) {
                                val payInfo = data.payInfo
                                // 必须异步调用
                                withContext(Dispatchers.IO) {
                                    // 构造PayTask 对象
                                    val alipay = PayTask(this@SendRedPacketAct)
                                    // 调用支付接口，获取支付结果
                                    val result = alipay.payV2(payInfo, true)

                                    // The Alipay result is only logged; whether the payment
                                    // succeeded is decided by the server query in payStatus.
                                    Log.i("test15", "result=$result")
                                }
                            }

                            //微信支付
                            if ("1" == bcCode) {
                                // regToWx creates and registers its own IWXAPI and a broadcast
                                // receiver, while the request itself is sent through the separate
                                // msgApi instance created next.
                                regToWx(data.appid)
                                val appid = data.appid
                                val msgApi = WXAPIFactory.createWXAPI(mContext, appid)
                                //将应用的appId注册到微信
                                msgApi.registerApp(appid)
                                val request = PayReq()
                                request.appId = appid
                                request.partnerId = data.partnerid
                                request.prepayId = data.prepayid
                                // This is the fixed package value the WeChat SDK expects for app
                                // payments; the other fields are copied unchanged from the server
                                // response.
                                request.packageValue = "Sign=WXPay"
                                request.nonceStr = data.noncestr
                                request.timeStamp = data.timestamp
                                request.sign = data.sign
                                Log.i("test15", Gson().toJson(request))
                                msgApi.sendReq(request)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "发红包"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        viewBinding.edRedMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.tvPrice.text = s!!.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, where the empty orderCode makes it return at
        // once.
        payStatus()
    }

    fun payStatus() {
        if (TextUtils.isEmpty(orderCode)) {
            return
        }
        viewModel.viewModelScope.launch {
            showProgress()
            // Waits 700 ms with the progress indicator showing before querying the order result.
            delay(700L)
            val result = viewModel.getOrderRedPacketPayResult(orderCode)

            val body = SocketBody()
            // A SocketBody with opType "4" is posted as JSON through EventBus on every poll,
            // whatever the query returns.
            body.opType = "4"
            EventBus.getDefault().post(SocketEvent(Gson().toJson(body)))

            dismissProgress()
            if (!checkHttpCode(result.code, result.msg))
                return@launch

            val data = result.data ?: return@launch

            // Only a result whose string form is "1" counts as paid: orderCode is cleared so later
            // resumes stop polling, and the screen closes. Any other value leaves orderCode set,
            // so the next resume queries again.
            if ("1" == data.toString()) {
                orderCode = ""
                finish()
            }
        }
    }

    /**
     * Stores a new IWXAPI in api and registers appId with it, then keeps it registered through a
     * receiver for WeChat's refresh broadcast.
     */
    fun regToWx(appId: String) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, appId, true)

        // 将应用的appId注册到微信
        api?.registerApp(appId)

        //监听微信启动广播进行注册到微信
        registerReceiver(object : BroadcastReceiver() {
            // Registers the app id again each time WeChat sends the refresh action.
            override fun onReceive(context: Context, intent: Intent) {
                // 将该app注册到微信
                api!!.registerApp(appId)
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // The default makes userCode2 "" when the key is missing; if parms is null, it keeps
            // its empty initial value.
            userCode2 = it.getString("userCode2", "")
        }


    }

}
