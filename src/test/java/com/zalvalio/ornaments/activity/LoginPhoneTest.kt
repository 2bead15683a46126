/*
 * Checks phone-and-SMS login against the server. A successful login must leave the same token in
 * HttpUtils.TOKEN and in shared preferences. Refused attempts must leave the activity open and the
 * token empty.
 */
package com.zalvalio.ornaments.activity

import android.widget.CheckBox
import cn.pk.mylibrary.util.SharePrefUtil
import com.pk.im.utils.ChatConstants
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with phone and SMS code; the token is kept where the app and the chat read it. */
@RunWith(RobolectricTestRunner::class)
class LoginPhoneTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun smsCodeLogsInAndStoresTheToken() {
        val userCode = app.login("13800000000")

        assertTrue("a token was issued", HttpUtils.TOKEN.isNotEmpty())
        // The launched activity only serves as a context; the stored token is read under
        // ChatConstants.TOKEN with an empty default, so a missing value fails the match.
        assertEquals(HttpUtils.TOKEN, SharePrefUtil.getString(app.start(LoginPhoneAct::class.java), ChatConstants.TOKEN, ""))
        assertEquals("13800000000", app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN)
            .asJsonObject["userMobile"].asString)
        assertTrue(userCode.isNotEmpty())
    }

    @Test
    fun noCodeWithoutTheAgreementOrAWrongCodeLogsNobodyIn() {
        val act = app.start(LoginPhoneAct::class.java)
        act.type(R.id.ed_phone, "13800000000")
        act.tap(R.id.tv_yzm)
        assertEquals("请先勾选协议", app.toast())

        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.tap(R.id.tv_yzm)
        // A code is issued for the number, then 000000 is typed instead, which the server must
        // reject.
        app.smsCode("13800000000")
        act.type(R.id.ed_yzm, "000000")
        act.tap(R.id.tv_login)
        app.awaitToast("验证码错误")
        assertFalse(act.isFinishing)
        assertEquals("", HttpUtils.TOKEN)
    }
}
