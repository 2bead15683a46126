/*
 * Same polling as waitRegistrationIdForDouYin: suspends in 200 ms steps until NetworkUtil.registrationID
 * is non-empty.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

// 轮询直到注册 ID 可用
suspend fun waitRegistrationIdForPhoneLogin(){
    while (TextUtils.isEmpty(NetworkUtil.registrationID)) {
        delay(200)
    }
}
