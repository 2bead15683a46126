/*
 * Logs the error, pauses 200 ms on the coroutine, then calls scCaveGoodsview and
 * setSimilarData(true, gcode).
 */
package com.zalvalio.ornaments.activity

import android.util.Log

import kotlinx.coroutines.delay

suspend fun ChangeInfoAct.doBusinessLocationFailure(errorInfo:String){
    Log.i("test99", errorInfo)
    delay(200)
    scCaveGoodsview()
    setSimilarData(true, gcode)
}
