/*
 * Receives what the WeChat OpenSDK sends back to the app (login, share, open-business requests).
 * A successful SendAuth response's code is exchanged at sns/oauth2/access_token, and LoginPhoneAct
 * is brought back (singleTask, so onNewIntent) with the extras openId, accessToken, refreshToken
 * and scope it reads. Every other response only closes this activity.
 */
package com.zalvalio.ornaments.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvalio.ornaments.activity.LoginPhoneAct
import com.zalvalio.ornaments.utils.NetworkUtil

import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID, false)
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
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 用code换取access_token，结果作为消息1交给TokenHandler
            val urlStr = String.format(
                "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                APP_ID, APP_SECRET, resp.code
            )
            NetworkUtil.sendWxAPI(TokenHandler(applicationContext), urlStr, 1)
        }
        finish()
    }

    /**
     * Holds only the application context, so the reply can start LoginPhoneAct after this
     * activity has finished.
     */
    private class TokenHandler(val context: Context) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != 1) return
            try {
                val json = JSONObject(msg.data.getString("result") ?: "")
                val intent = Intent(context, LoginPhoneAct::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("openId", json.optString("openid"))
                intent.putExtra("accessToken", json.optString("access_token"))
                intent.putExtra("refreshToken", json.optString("refresh_token"))
                intent.putExtra("scope", json.optString("scope"))
                context.startActivity(intent)
            } catch (e: JSONException) {
                Log.e("WXEntryActivity", "access_token reply", e)
            }
        }
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }
}
