/*
 * Receives the WeChat Pay result. The pay screens (OrderSubmitAct, PlaceOrderAct, ChangeOrderSubmitAct,
 * ShopOrderInfoAct, ServiceOrderInfoAct, SendRedPacketAct, VipAct) ask the server for the order's
 * state in their onResume, so this activity only hands the intent to the SDK and closes.
 */
package com.zalvalio.ornaments.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.i("WXPayEntryActivity", "pay errCode=" + resp?.errCode)
        finish()
    }
}
