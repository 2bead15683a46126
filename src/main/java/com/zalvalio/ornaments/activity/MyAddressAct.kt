/*
 * Adds or edits a shipping address for AddressListAct (its add button, and a row's edit button,
 * which passes the row's fields as extras). The receiver's name and mobile are typed, the area is
 * picked with the province/city/district picker, the street address is typed and the checkbox
 * makes it the default. Confirm sends one AddrsaveBody through Addrsave (with addrCode when
 * editing); AddrsaveLiveData brings the result, and code 0 closes the screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyAddressBinding
import com.zalvalio.ornaments.entity.AddrsaveBody
import com.zalvalio.ornaments.viewmodel.AddressListViewModel

/**
 * 新增/编辑收货地址
 */
class MyAddressAct : BaseFullscreenVMActivity<AddressListViewModel, ActMyAddressBinding>() {
    /**
     * Created in doBusiness and shown from the address row; until then the ?. call in widgetClick
     * does nothing.
     */
    var cityPicker: JDCityPicker? = null

    /** Code of the address being edited; "" for a new one. */
    private var addrCode = ""
    /**
     * These fields hold the extras used to prefill the form when editing; isDefault 1 means the
     * address is the default.
     */
    private var userName = ""
    private var userMobile = ""
    private var areaCode = ""
    private var areaNames = ""
    private var addrAddr = ""
    private var isDefault = 0

    /**
     * With no extras, as when adding, every field stays "" and isDefault stays 0; getEmptyString
     * is applied to each string extra.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            addrCode = getEmptyString(it.getString("addrCode", ""))
            userName = getEmptyString(it.getString("userName", ""))
            userMobile = getEmptyString(it.getString("userMobile", ""))
            areaCode = getEmptyString(it.getString("areaCode", ""))
            areaNames = getEmptyString(it.getString("areaNames", ""))
            addrAddr = getEmptyString(it.getString("addrAddr", ""))
            isDefault = it.getInt("isDefault", 0)
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_address -> {
                Hidekeyboard()
                cityPicker?.showCityPicker()
            }
            R.id.tv_sure -> save()
        }
    }

    override fun doBusiness(mContext: Context?) {
        // An empty addrCode means a new address, which picks the add title; any code picks the
        // edit title.
        viewBinding.top.title.text = if (TextUtils.isEmpty(addrCode)) "新增收货地址" else "编辑收货地址"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        gone(viewBinding.ivDw)

        viewBinding.edAddressInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length over 200; for example, 12 characters show
                // "12/200".
                viewBinding.tvSize.text = s?.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The watcher is attached before the fields are filled, so prefilling the street address
        // also updates the counter.
        viewBinding.edUserName.setText(userName)
        viewBinding.edUserMobile.setText(userMobile)
        // When editing, areaCode from the extras already passes save's area check, so the old area
        // is kept unless the picker is reopened.
        viewBinding.tvAddress.text = areaNames
        viewBinding.edAddressInfo.setText(addrAddr)
        viewBinding.checkbox.isChecked = isDefault == 1

        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(JDCityConfig.Builder().build().apply { setShowType(JDCityConfig.ShowType.PRO_CITY_DIS) })
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // This label joins the names with spaces and replaces areaNames on screen;
                // areaCode takes the district id.
                viewBinding.tvAddress.text = province.name + " " + city.name + " " + district.name
                areaCode = district.id
            }

            override fun onCancel() {}
        })

        // The result closes the progress that save opened; code 0 finishes the screen, and any
        // other code shows msg and keeps the form.
        viewModel.AddrsaveLiveData.observe(this, Observer {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    finish()
                } else {
                    toasterr(it.msg)
                }
            }
        })
    }

    /**
     * Fields are trimmed and checked in order, and the first empty one stops the save with its own
     * toast.
     */
    fun save() {
        val name = viewBinding.edUserName.text.toString().trim()
        val mobile = viewBinding.edUserMobile.text.toString().trim()
        val address = viewBinding.edAddressInfo.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast(1, "请填写收货人")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast(1, "请填写手机号")
            return
        }
        if (TextUtils.isEmpty(areaCode)) {
            showToast(1, "请选择地区")
            return
        }
        if (TextUtils.isEmpty(address)) {
            showToast(1, "请填写详细地址")
            return
        }
        val body = AddrsaveBody()
        // An empty code is sent as null rather than "", so a new address carries no code.
        body.addrCode = if (TextUtils.isEmpty(addrCode)) null else addrCode
        body.userName = name
        body.userMobile = mobile
        body.areaCode = areaCode
        body.addrAddr = address
        // The checkbox as it stands at save time decides the flag; the isDefault passed in only
        // set its starting state.
        body.isDefault = if (viewBinding.checkbox.isChecked) 1 else 0
        showProgress()
        // Addrsave returns nothing here; the result comes back through AddrsaveLiveData.
        viewModel.Addrsave(body)
    }
}
