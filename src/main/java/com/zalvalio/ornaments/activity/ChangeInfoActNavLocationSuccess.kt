/*
 * Opens RouteCalculateActivity with the destination taken from the arguments and the origin from
 * NetworkUtil's stored GpsX/GpsY.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle

import com.zalvalio.ornaments.utils.NetworkUtil

fun ChangeInfoAct.navLocationSuccess(gGpsX: String, gGpsY: String?){
    val parms = Bundle()
    parms.putDouble("tolatitude", gGpsX.toDouble());
    parms.putDouble("tolongitude", gGpsY!!.toDouble());
    parms.putDouble("latitude", NetworkUtil.GpsX.toDouble());
    parms.putDouble("longitude", NetworkUtil.GpsY.toDouble());
    startActivity(RouteCalculateActivity::class.java, parms)
}
