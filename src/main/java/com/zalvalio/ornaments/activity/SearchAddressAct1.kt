/*
 * Place picker that MyCaveAddressAct opens for result (its locate button, once location permission
 * is held). It locates the device once through AMapHelper, centres the map on the fix with a
 * marker and shows the address; the my-location button locates again. Confirm hands the place
 * back with RESULT_OK as the extras MyCaveAddressAct reads: "address" (street part, without
 * province, city and district), "areaName" ("province city district"), "latitude", "longitude"
 * and "code" (the district's adCode). The AMap search SDK is not among the app's libraries, so the
 * keyword box and the nearby-place list stay hidden.
 */
package com.zalvalio.ornaments.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSearchAddress1Binding
import com.zalvalio.ornaments.utils.AMapHelper

class SearchAddressAct1 : BaseFullscreenVMActivity<NoViewModel, ActSearchAddress1Binding>() {
    private var aMapHelper: AMapHelper? = null

    /** The last fix; null until the first location arrives. */
    private var location: AMapLocation? = null

    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.layout_my_location -> startLocation()
            R.id.tv_sure -> {
                val loc = location
                if (loc == null) {
                    toasterr("正在定位,请稍候")
                    return
                }
                val province = loc.province ?: ""
                val city = loc.city ?: ""
                val district = loc.district ?: ""
                val intent = Intent()
                intent.putExtra("address", (loc.address ?: "").replace(province, "").replace(city, "").replace(district, ""))
                intent.putExtra("areaName", "$province $city $district")
                intent.putExtra("latitude", loc.latitude)
                intent.putExtra("longitude", loc.longitude)
                intent.putExtra("code", loc.adCode)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.mapCenter.onCreate(savedInstanceState)
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.layoutMyLocation.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        gone(viewBinding.top.edContent)
        gone(viewBinding.recyclerview)
        viewBinding.tvAddress.text = "正在定位..."
        aMapHelper = AMapHelper(this)
        startLocation()
    }

    fun startLocation() {
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                this@SearchAddressAct1.location = location
                viewBinding.tvAddress.text = location.address
                val latLng = LatLng(location.latitude, location.longitude)
                val map = viewBinding.mapCenter.map
                map.clear()
                map.addMarker(MarkerOptions().position(latLng))
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            }

            override fun onLocationFailure(errorInfo: String) {
                viewBinding.tvAddress.text = errorInfo
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapCenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapCenter.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapCenter.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        aMapHelper?.onDestroy()
        viewBinding.mapCenter.onDestroy()
    }
}
