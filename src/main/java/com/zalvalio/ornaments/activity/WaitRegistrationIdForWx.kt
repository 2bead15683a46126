/*
 * Returns once NetworkUtil.registrationID is neither null nor empty.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

suspend fun waitRegistrationIdForWx() {
    while (TextUtils.isEmpty(NetworkUtil.registrationID)) {
        // delay lets cancellation end the wait.
        delay(200)  // 每200ms检查一次
    }
}
