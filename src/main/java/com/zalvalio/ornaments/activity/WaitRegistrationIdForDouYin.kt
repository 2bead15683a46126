/*
 * Suspends, rechecking every 200 ms, until NetworkUtil.registrationID is neither null nor empty;
 * no time limit.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

// 轮询直到注册 ID 可用
suspend fun waitRegistrationIdForDouYin() {
    while (TextUtils.isEmpty(NetworkUtil.registrationID)) {
        delay(200)
    }
}
