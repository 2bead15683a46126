/*
 * The request helpers AfterSalesInfo1Act wraps its backend calls in: the call runs on the IO
 * dispatcher and its result comes back as it is; a failure is thrown to the caller's runCatching.
 * httpRequest1 is the form used where the result's data is read.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> httpRequest(call: suspend () -> ResponseResult<T>): ResponseResult<T> =
    withContext(Dispatchers.IO) { call() }

suspend fun <T> httpRequest1(call: suspend () -> ResponseResult<T>): ResponseResult<T> = httpRequest(call)
