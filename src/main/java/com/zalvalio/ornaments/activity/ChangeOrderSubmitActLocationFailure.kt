/*
 * Stops location updates unconditionally, waits 200 ms, then calls shoplist.
 */
package com.zalvalio.ornaments.activity

import kotlinx.coroutines.delay

suspend fun ChangeOrderSubmitAct.changeOrderSubmitActLocationFailure() {
    mLocationClient!!.stopLocation()
    delay(200)
    shoplist()
}
