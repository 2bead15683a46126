/*
 * Collects a response flow for the activity. It always hides progress first, toasts the message
 * when the code is non-zero, and otherwise waits 200 ms before calling orderview.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.entity.ResponseResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FinishServiceCollector<T>(private val act:ServiceOrderInfoAct):
    FlowCollector<ResponseResult<Any>> {
    override suspend fun emit(value: ResponseResult<Any>) {
        act.dismissProgress()
        if (value.code != 0) {
            act.toasterr(value.msg)
            return
        }
        delay(200)
        act.orderview()

    }

}
