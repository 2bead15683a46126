/*
 * Gets a single device location through the AMap location SDK and reports it to a callback. The
 * constructor builds the client in battery-saving mode, asking for an address and for one fix
 * only. startLocation stores the callback and starts the client. The listener passes error code 0
 * to onLocationSuccess and any other code to onLocationFailure with its error text. onDestroy
 * stops and releases the client, after which it can no longer be used.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap

class AMapHelper(private val context: Context) {
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var aMap: AMap? = null
    private var locationCallback: LocationCallback? = null

    init {
        initLocation()
    }

    private fun initLocation() {
        locationClient = AMapLocationClient(context)
        locationOption = AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        }
        locationOption?.isNeedAddress = true
        // Once mode delivers one result per startLocation call, so a caller wanting a fresh fix
        // must call startLocation again.
        locationOption?.isOnceLocation = true
        locationClient?.setLocationOption(locationOption)
        // A null location is dropped without calling either callback method.
        locationClient?.setLocationListener(AMapLocationListener { location ->
            if (null != location) {
                if (location.errorCode == 0) {
                    if (locationCallback != null) {
                        locationCallback!!.onLocationSuccess(location)
                    }
                } else {
                    if (locationCallback != null) {
                        locationCallback!!.onLocationFailure(location.errorInfo)
                    }
                }
            }
        })
    }

    fun onDestroy() {
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
    }

    fun startLocation(callback: LocationCallback) {
        // The callback is replaced on every call, so only the most recent caller receives the next
        // result.
        locationCallback = callback
        locationClient?.startLocation()
    }

    interface LocationCallback {
        fun onLocationSuccess(location: AMapLocation)
        fun onLocationFailure(errorInfo: String)
    }
}
