/*
 * Callback for one location request: either an Android Location, or an error code and message.
 */
package com.zalvalio.ornaments.listener

import android.location.Location

interface SingleLocationCallback {
    fun onSuccess(location: Location)
    fun onError(errorCode: Int, errorMsg: String)
}
