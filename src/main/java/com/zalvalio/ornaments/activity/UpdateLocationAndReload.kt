/*
 * Sends the stored GPS coordinates with an area code and address, then reloads the dictionary
 * list.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.utils.NetworkUtil
import kotlinx.coroutines.delay

suspend fun AddCollectAct.updateLocationAndReload(areaCode: String, address: String) {
    viewModel.updateGPS(NetworkUtil.GpsX, NetworkUtil.GpsY, areaCode, address)
    delay(200L)
    getDictList()
}
