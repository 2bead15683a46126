/*
 * Receives the result the Douyin open SDK sends back to the app after an authorization, share or
 * common-ability request. onCreate hands the launching intent to the SDK with this activity as
 * handler, so responses arrive in onResp. An authorization response's code is exchanged for an
 * access token, then the user info is fetched and posted as JSON on the default EventBus. The
 * activity finishes right after dispatching, whatever the response type.
 */
package com.zalvalio.ornaments.douyinapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.commonability.CommonAbility
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.google.gson.Gson
import com.zalvalio.ornaments.entity.AccessBody
import com.zalvalio.ornaments.entity.UserinfoBody
import com.zalvalio.ornaments.event.InfoEvent
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 授权页面回调Activity
 */
class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {

    /**
     * Created in onCreate and null before that, which is why it is used through safe calls.
     */
    private var douYinOpenApi: DouYinOpenApi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        // Passing this as the handler routes the SDK's callbacks to onReq, onResp and
        // onErrorIntent below.
        douYinOpenApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onErrorIntent(intent: Intent?) {

    }

    override fun onResp(resp: BaseResp) {
        if (resp is Authorization.Response) {
            Log.i("test20","onResp")
            val accessBody = AccessBody()
            accessBody.grant_type = "authorization_code"
            accessBody.client_key = "YOUR_CLIENT_KEY"
            accessBody.client_secret = "YOUR_CLIENT_SECRET"
            // The code from the authorization response is what the token request exchanges.
            accessBody.code = resp.authCode
            // 用授权码换取access_token，再查询用户信息并广播
            GlobalScope.launch(Dispatchers.Main) {
                try {
                val accessResult = HttpUtils.dyApi.access_token(accessBody)
                // If the token result has no data, nothing is posted, so subscribers get no event
                // for a failed exchange.
                if (accessResult.data != null) {
                    val userinfoBody = UserinfoBody()
                    // The userinfo request needs both the token and the open_id, and both come
                    // from the same token response.
                    userinfoBody.access_token = accessResult.data!!.access_token
                    userinfoBody.open_id = accessResult.data!!.open_id
                    val userinfoResult = HttpUtils.dyApi.userinfo(userinfoBody)
                    // The whole result object is serialized, not only its data, so subscribers
                    // parse InfoEvent's JSON themselves.
                    EventBus.getDefault().post(InfoEvent(Gson().toJson(userinfoResult)))
                }
                } catch (e: Exception) {
                    Log.e("test20", "request failed", e)
                }
            }
        } else if (resp is Share.Response) {
            /** 分享回调 如未集成分享可不关注 */
        } else if (resp is ShareToContact.Response) {
            /** 分享回调 如未集成分享可不关注 */
        } else if (resp is CommonAbility.Response) {
            /** 通用能力回调 如未使用能力可不关注 */
        }
        // This runs before the launched coroutine completes, and GlobalScope does not tie that
        // work to the activity, so the requests continue after it closes.
        finish()
    }
}
