/*
 * Suspends until NetworkUtil.registrationID is non-empty, with no timeout.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

suspend fun waitRegistrationIdForQq() {
    // Null also counts as empty.
    while (TextUtils.isEmpty(NetworkUtil.registrationID)) {
        delay(200)  // 每200ms检查一次
    }
}
