/*
 * On a location failure, logs the error and still loads similar data for the current gcode.
 */
package com.zalvalio.ornaments.activity

import android.util.Log

//定位失败
suspend fun CollectInfoAct.onLocationFailure(errorInfo: String) {
    Log.i("test99",errorInfo)
    setSimilarData(true, gcode)
}
