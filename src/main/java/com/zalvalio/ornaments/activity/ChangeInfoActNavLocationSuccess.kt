/*
 * Opens RouteCalculateActivity with the destination taken from the arguments and the origin from
 * NetworkUtil's stored GpsX/GpsY.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle

import com.zalvalio.ornaments.utils.NetworkUtil

fun navigateAfterLocation(activity: ChangeInfoAct, endLatitude: Double, endLongitude: Double) = with(activity) {
    val parms = Bundle()
    parms.putDouble("tolatitude", endLatitude);
    parms.putDouble("tolongitude", endLongitude);
    parms.putDouble("latitude", NetworkUtil.GpsX.toDouble());
    parms.putDouble("longitude", NetworkUtil.GpsY.toDouble());
    startActivity(RouteCalculateActivity::class.java, parms)
}
