/*
 * Turn-by-turn driving navigation to an item's location, opened by ChangeInfoAct's navigate button
 * (navLocationSuccess) with the destination as "tolatitude"/"tolongitude" and the device position
 * as "latitude"/"longitude". It shows AMapNaviView; once AMapNavi is ready it plans a drive route
 * between the two points and starts GPS navigation on it. A failed plan shows a toast.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.SimpleNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.enums.PathPlanningStrategy
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.zalvalio.ornaments.databinding.ActivityBasicNaviBinding

class RouteCalculateActivity : BaseFullscreenVMActivity<NoViewModel, ActivityBasicNaviBinding>() {
    /**
     * Destination coordinates. They stay 0.0 when the extras are missing.
     */
    private var tolatitude = 0.0
    private var tolongitude = 0.0
    /**
     * Start point of the route, taken from the device position passed in.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private var aMapNavi: AMapNavi? = null

    /**
     * The steps must run in this order: the route can only be planned once AMapNavi reports it is
     * initialised, and navigation starts only on a planned route.
     */
    private val naviListener = object : SimpleNaviListener() {
        override fun onInitNaviSuccess() {
            // Plans one start and one end point, with no waypoints (null) and the default driving
            // strategy.
            aMapNavi?.calculateDriveRoute(
                listOf(NaviLatLng(latitude, longitude)),
                listOf(NaviLatLng(tolatitude, tolongitude)),
                null,
                PathPlanningStrategy.DRIVING_DEFAULT
            )
        }

        override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
            // NaviType.GPS follows the device's real position rather than simulating the drive.
            aMapNavi?.startNavi(NaviType.GPS)
        }

        override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
            toasterr("路线规划失败")
        }
    }

    override fun initParms(parms: Bundle?) {
        // A null bundle leaves all four coordinates at 0.0, and the route is still requested.
        parms?.let {
            tolatitude = it.getDouble("tolatitude", 0.0)
            tolongitude = it.getDouble("tolongitude", 0.0)
            latitude = it.getDouble("latitude", 0.0)
            longitude = it.getDouble("longitude", 0.0)
        }
    }

    override fun widgetClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AMapNaviView must receive the activity's lifecycle calls; this call and the onResume,
        // onPause and onDestroy overrides below forward them.
        viewBinding.naviView.onCreate(savedInstanceState)
    }

    override fun doBusiness(mContext: Context?) {
        try {
            aMapNavi = AMapNavi.getInstance(applicationContext)
            // The listener is attached right after getInstance so that onInitNaviSuccess reaches
            // it. If this block throws, aMapNavi may stay null, and the later ?. calls then do
            // nothing.
            aMapNavi!!.addAMapNaviListener(naviListener)
            aMapNavi!!.setUseInnerVoice(true)
        } catch (e: Exception) {
            e.printStackTrace()
            toasterr("导航初始化失败")
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.naviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.naviView.onDestroy()
        // Navigation stops and the listener comes off before AMapNavi.destroy, so the shared
        // instance no longer calls back into this finished activity.
        aMapNavi?.stopNavi()
        aMapNavi?.removeAMapNaviListener(naviListener)
        AMapNavi.destroy()
    }
}
