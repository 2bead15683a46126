/*
 * Handles a location fix: only when the fix carries a non-empty adCode does it stop location
 * updates, store the coordinates in NetworkUtil and, after a 200 ms pause, call shoplist.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import android.util.Log
import com.amap.api.location.AMapLocation
import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

suspend fun ChangeOrderSubmitAct.changeOrderSubmitActLocationSuccess(amapLocation: AMapLocation) {
    if (amapLocation.adCode != null && !TextUtils.isEmpty(amapLocation.adCode)) {
        mLocationClient!!.stopLocation()
        // GpsY receives the longitude and GpsX the latitude, both as decimal strings.
        NetworkUtil.GpsY = amapLocation.longitude.toString()
        NetworkUtil.GpsX = amapLocation.latitude.toString()
        Log.i("test15", "onLocationChanged=" + NetworkUtil.GpsY + "---" + NetworkUtil.GpsX)
        delay(200)
        shoplist()
    }
}
