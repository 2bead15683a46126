/*
 * Emits the result of finishing a service order into the collecting flow.
 */
package com.zalvalio.ornaments.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponseResult<Any>>.finishService(body: OrderCodeBody) {
    // Nothing catches here, so exceptions reach the flow's collector.
    emit(HttpUtils.tocApi.finishService(body))
}
