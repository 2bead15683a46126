/*
 * Logs the error, waits 200 ms on the coroutine, then hides the progress indicator.
 */
package com.zalvalio.ornaments.activity

import android.util.Log

import kotlinx.coroutines.delay

suspend fun ChangeInfoAct.navLocationFailure(errorInfo:String){
    Log.i("test99", errorInfo)
    delay(200)
    dismissProgress()
}
