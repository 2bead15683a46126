/*
 * Lets the user add or edit a "cave" address record (name, region code, street text, coordinates
 * and default flag) and sends it through the view model's scCavesave. initParms sets state and
 * info, which doBusiness reads: in add mode it starts device location to prefill the region,
 * street and coordinates, and in edit mode it copies the fields from info. Three paths write the
 * shared fields areaCode, caveGpsx and caveGpsy: location success, the JDCityPicker selection
 * (region only) and the map search result in onActivityResult. Whichever runs last wins, and
 * tv_sure validates these fields before building the save body.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyCaveAddressBinding
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScCaveSaveBody
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.utils.AMapHelper
import com.zalvalio.ornaments.utils.CheckListener
import com.zalvalio.ornaments.utils.CheckUtil
import com.zalvalio.ornaments.viewmodel.MyAddressViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyCaveAddressAct : BaseFullscreenVMActivity<MyAddressViewModel, ActMyCaveAddressBinding>() {

    private var state = 0 // 0 添加 1 修改
    private var info: ScCavelistEntity.DataDTO.ListDTO? = null
    /**
     * Set from the checkbox on every submit and sent as the string "1" or "0"; in edit mode it
     * starts from info.
     */
    private var isDefault = 0 // 是否设置默认

    override fun widgetClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.lin_left -> finish()
            // Both branches open SearchAddressAct1 with RequestCode_End, so the chosen place
            // always comes back through onActivityResult.
            R.id.iv_dw -> if (PermissionUtil.hasPermissionLocation(mContext!!)) {
            // 已经全部权限
            _startActivityForResult(SearchAddressAct1::class.java, Bundle(), RequestCode_End)
        } else {
            // 申请权限
            CheckUtil.check(this, "需要获取您设备的定位功能,用于推荐附近服务等场景中", object : CheckListener {
                override fun agreeLocation() {
                    _startActivityForResult(SearchAddressAct1::class.java, Bundle(), RequestCode_End)
                }
            })
        }
            // The three inputs lose focusability for 300 ms so none of them can take focus and
            // raise the keyboard again while the region picker opens.
            R.id.lin_address -> {
                hideKeyboard()
                getViewBinding().edUserName.setFocusable(false)
                getViewBinding().edUserName.setFocusableInTouchMode(false)
                getViewBinding().edUserMobile.setFocusable(false)
                getViewBinding().edUserMobile.setFocusableInTouchMode(false)
                getViewBinding().edAddressInfo.setFocusable(false)
                getViewBinding().edAddressInfo.setFocusableInTouchMode(false)

                edhandler.postDelayed({
                    getViewBinding().edUserName.setFocusable(true)
                    getViewBinding().edUserName.setFocusableInTouchMode(true)
                    getViewBinding().edUserMobile.setFocusable(true)
                    getViewBinding().edUserMobile.setFocusableInTouchMode(true)
                    getViewBinding().edAddressInfo.setFocusable(true)
                    getViewBinding().edAddressInfo.setFocusableInTouchMode(true)
                }, 300)
                // city_click is cleared here and set again only in showJD, and pending posts are
                // removed first, so repeated taps queue at most one picker, shown 100 ms after the
                // keyboard is hidden.
                if (!Utils.isFastDoubleClick()) {
                    if (city_click) {
                        city_click = false
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({ showJD() }, 100)
                    }
                }
            }

            R.id.tv_sure -> {
                val mUserName = getViewBinding().edUserName.text.toString()
                // 获取输入框的文本
                if (TextUtils.isEmpty(mUserName)) {
                    showToast(1, "请填写宝库名称")
                    return
                }
                // Stays empty unless location, the picker, the map search or the edit data
                // supplied a region code.
                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1, "请选择地区")
                    return
                }
                val mUserAddress = getViewBinding().edAddressInfo.text.toString()
                if (TextUtils.isEmpty(mUserAddress)) {
                    showToast(1, "请填写街道路牌号")
                    return
                }
                // Only location success and the map search result fill these; edit mode never
                // copies coordinates from info, so saving an edit needs a map selection first.
                if (TextUtils.isEmpty(caveGpsx) || TextUtils.isEmpty(caveGpsy)) {
                    showToast(1, "未获取到位置信息，请先地图选择地址")
                    return
                }
                if (getViewBinding().checkbox.isChecked) {
                    isDefault = 1
                } else {
                    isDefault = 0
                }
                // An empty caveCode is sent as null; in edit mode it carries the code taken from
                // info.
                val body = ScCaveSaveBody(
                    areaCode,
                    mUserAddress,
                    caveGpsx,
                    caveGpsy,
                    mUserName,
                    isDefault.toString(),
                    if (TextUtils.isEmpty(caveCode)) null else caveCode
                )
                // Progress is shown around the suspend call; code 0 shows the message, waits 200
                // ms and then finishes, while any other code shows the error and keeps the screen
                // open.
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val result = getViewModel().scCavesave(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        delay(200)
                        finish()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        getViewBinding().top.title.setText("我的宝库")
        getViewBinding().ivDw.setOnClickListener(this)
        // aMapHelper is created only in add mode, so in edit mode it stays null and neither
        // location nor its onDestroy release runs.
        if (state == 0) {
            getViewBinding().top.title.setText("添加宝库")
            getViewBinding().tvMsg.setText("确认添加")
            aMapHelper = AMapHelper(this)
            startLocation()
        } else {
            getViewBinding().top.title.setText("修改宝库")
            getViewBinding().tvMsg.setText("确认修改")
            if (info != null) {
                getViewBinding().tvAddress.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                getViewBinding().edUserName.setText(info?.caveName)
                areaCode = info!!.areaCode
                addrAddr = info!!.caveAddress
                getViewBinding().tvAddress.setText(info?.areaNames)
                getViewBinding().edAddressInfo.setText(info!!.caveAddress)
                caveCode = info!!.caveCode
                isDefault = info!!.isDefault
                if (isDefault == 1) {
                    getViewBinding().checkbox.isChecked = true
                } else {
                    getViewBinding().checkbox.isChecked = false
                }
                // Moves the cursor to the end of the prefilled name.
                getViewBinding().edUserName.setSelection(getViewBinding().edUserName.getText().toString().length)
            }
        }
        // A second save result path; it also dismisses progress, shows the message and finishes
        // only on code 0.
        getViewModel().addrsaveLiveData.observe(this, Observer {
            it?.let {
                dismissProgress()
                val msg = it.msg
                toast(msg)
                if (it.code == 0) {
                    finish()
                }
            }
        })
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().linAddress.setOnClickListener(this)
        getViewBinding().edAddressInfo.setHorizontallyScrolling(false)
        getViewBinding().edAddressInfo.setMaxLines(Int.MAX_VALUE)
        // Shows the current length against 200, for example 12 characters gives "12/200"; nothing
        // here blocks longer text.
        getViewBinding().edAddressInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getViewBinding().tvSize.text = s?.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable) {}
        })
        initPicker()
    }

    /**
     * Only RequestCode_End is handled and resultCode is not checked; a null Intent leaves every
     * field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return  // 返回空
        }
        var code: String? = ""
        var latitude = 0.0 // 纬度
        var longitude = 0.0  // 经度
        var address: String? = ""  // 位置信息
        var areaName: String? = ""  // 区域名称信息
        if (RequestCode_End == requestCode) {
            address = data.getStringExtra("address")  //   街道信息
            areaName = data.getStringExtra("areaName")  //   区域名称信息
            // Missing extras default to 0.0, which becomes "0.0" and so passes the
            // empty-coordinate check on submit.
            latitude = data.getDoubleExtra("latitude", 0.0)  //   纬度  lat
            longitude = data.getDoubleExtra("longitude", 0.0)  //   经度  lon
            code = data.getStringExtra("code")
            caveGpsx = latitude.toString()
            caveGpsy = longitude.toString()

            getViewBinding().edAddressInfo.setText(address)
            areaCode = getEmptyString(code)

            val mContext: Context? = getMContext()
            getViewBinding().tvAddress.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
            getViewBinding().tvAddress.setText(areaName)
        }
    }


    /**
     * caveGpsx holds latitude and caveGpsy holds longitude, both as decimal strings.
     */
    var caveGpsx = ""
    var caveGpsy = ""
    private var aMapHelper: AMapHelper? = null
    /**
     * Success switches to the main dispatcher, stores the coordinates at once and, after 200 ms,
     * sets areaCode from adCode and fills the region and street views.
     */
    fun startLocation() {
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                val latitude = location.latitude
                val longitude = location.longitude
                val address = location.address
                getViewModel().viewModelScope.launch(Dispatchers.Main) {
                    caveGpsx = latitude.toString()
                    caveGpsy = longitude.toString()
                    delay(200)
                    areaCode = location.adCode
                    val mProvinces = location.province ?: ""
                    val mCity = location.city ?: ""
                    val mArea = location.district ?: ""
                    getViewBinding().tvAddress.setTextColor(ContextCompat.getColor(getMContext()!!, cn.pk.mylibrary.R.color._000000))
                    getViewBinding().tvAddress.setText("$mProvinces $mCity $mArea")
                    // 详细地址去掉省市区部分
                    getViewBinding().edAddressInfo.setText(address.replace(mProvinces, "").replace(mCity, "").replace(mArea, ""))
                }
            }

            // Failure only waits and leaves all fields as they were, so the user must pick a
            // region and map location by hand.
            override fun onLocationFailure(errorInfo: String) {
                getViewModel().viewModelScope.launch(Dispatchers.Main) {
                    delay(200)
                }
            }
        })
    }
    private var userCode = ""
    var areaCode = ""
    private var caveCode = ""
    private var addrSort = ""
    var addrAddr = ""
    /**
     * Fetches the personal profile, keeps userCode and fills the name and mobile inputs; a
     * non-zero code or null data leaves them unchanged.
     */
    fun person() {
        getViewModel().viewModelScope.launch(Dispatchers.Main) {
            val personalInfo = getViewModel().personalInfo()
            dismissProgress()
            if (personalInfo.code == 0) {
                val data: PersonalInfoEntity.DataBean? = personalInfo.data
                data?.let {
                    userCode = it.userCode
                    getViewBinding().edUserName.setText(getEmptyString(it.userName))
                    getViewBinding().edUserMobile.setText(getEmptyString(it.userMobile))
                }

            }
        }
    }


    /**
     * Request code shared by both launches of SearchAddressAct1 and the check in onActivityResult.
     */
    private var RequestCode_End = 11
    var cityPicker: JDCityPicker? = null
    /**
     * handler delays showing the picker and edhandler restores focusability; both are created with
     * the activity, so their posts run on the thread that created it.
     */
    var handler = Handler()
    var edhandler = Handler()
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    private var city_click = true
    /**
     * Re-enables the region tap once the picker is actually shown.
     */
    private fun showJD() {
        cityPicker!!.showCityPicker()
        city_click = true
    }

    private val jdCityConfig = JDCityConfig.Builder().build()
    /**
     * Configures a province, city and district wheel; a selection replaces only areaCode and the
     * region text, leaving the coordinates and street from earlier paths as they were.
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.setShowType(mWheelType)
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                val mContext: Context? = getMContext()
                getViewBinding().tvAddress.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                getViewBinding().tvAddress.setText(province.name + " " + city.name + " " + district.name)
                areaCode = district.id
            }

            override fun onCancel() {}
        })
    }

    /**
     * A null bundle throws here; a failed cast of info is swallowed, leaving edit mode with its
     * titles but empty fields.
     */
    override fun initParms(parms: Bundle?) {
        state = parms!!.getInt("state", 0)
        if (state == 1) {
            try {
                info = parms.getSerializable("info") as ScCavelistEntity.DataDTO.ListDTO
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Hides the keyboard only when a view has focus and is attached to a window token.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null) { // 获取软件盘是否开启
            if (currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
    /**
     * Releases the location helper when one was created in add mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        aMapHelper?.onDestroy()
    }
}
