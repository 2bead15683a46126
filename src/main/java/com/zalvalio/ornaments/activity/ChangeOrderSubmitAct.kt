/*
 * Drives an order-submission screen for one item, identified by the gcode and _id strings taken
 * from the launching bundle. On start it wires click handlers, lists two payment choices and
 * observes the address list. It also loads the profile's balance and points and then calls
 * setPrice, which asks the server for the money breakdown and afterwards loads the item card once.
 * Popups for points, coupons and balance change shared flags and call setPrice again. Submitting
 * either completes the order at once or hands off to Alipay or WeChat Pay, and onResume then polls
 * the payment result while orderCode is set.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActChangeOrderSubmitBinding
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.MemoOrderSaveBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.popup.JiFenPopup
import com.zalvalio.ornaments.popup.SelectYhjPopup
import com.zalvalio.ornaments.utils.FastClickUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.viewmodel.ChangeOrderSubmitViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in mutable fields that click handlers, popups and network coroutines all read
 * and write. Every network call runs in viewModel.viewModelScope, so the UI updates after each
 * await happen on the main thread by default.
 */
class ChangeOrderSubmitAct :
    BaseFullscreenVMActivity<ChangeOrderSubmitViewModel, ActChangeOrderSubmitBinding>() {
    /**
     * Created only by initLocation; onDestroy stops and releases it.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var adapter: CommonAdapter<CollectInfoEntity>? = null
    var adapter1: CommonAdapter<SelectEntity>? = null
    var sumprice = 0.0
    var yhprice = 0.0
    var userBalance = 0.0
    var userIntegral = 0.0
    /**
     * Filled by shoplist, which also takes the first entry as ztinfo.
     */
    var ztdlist: ArrayList<ShopEntity.DataDTO.ListDTO>? = null
    var ztinfo: ShopEntity.DataDTO.ListDTO? = null
    var orderList: AddorderBody? = null
    var orderJson = ""
    var bcCode = "2"
    var orderMoney = ""
    var yjprice = ""
    /**
     * Address id sent with the order; while it is empty, the submit button only shows a toast.
     */
    private var addrCode = ""
    var gson = Gson()
    /**
     * Set only after a successful item load, so the card is fetched at most once, while failed
     * loads are retried on the next setPrice.
     */
    var isGoodsview = false
    /**
     * Raw points string from the profile, shown in the points popup; it stays empty when the
     * points value does not parse.
     */
    var originaluserIntegralStr = ""
    var originaluserIntegral = 0.0
    var isaddress = false
    /**
     * Points-deduction toggle; it is forced off when the profile shows zero or negative points.
     */
    var isuserIntegral = true
    var state = 1
    /**
     * A non-empty value switches the coupon label to an amount and preselects that coupon in the
     * coupon popup.
     */
    var couponCode = ""
    /**
     * 1 is WeChat Pay and 2 is Alipay, matching the codes of the two payment rows; the default of
     * 2 matches the row that starts selected.
     */
    var payType = 2
    var ispay = false
    private var api: IWXAPI? = null
    /**
     * Last balance deduction reported by the server, already formatted, and reused as the price
     * line in both deduction popups.
     */
    var yh_price = "0.0"
    /**
     * Set before leaving for the address list or the membership screen, so onResume knows which
     * refresh to run on return.
     */
    var intoAddress = false
    var intoVip = false
    /**
     * "1" deducts from the balance and "0" does not; it is sent as yue in both the money-detail
     * request and the save request.
     */
    var balanceDeduction = "1"
    private var RequestCode1 = 12
    /**
     * Address the user picked, or the first default one; the address observer shows only the entry
     * with this code.
     */
    var seladdrCode = ""
    /**
     * Balance string from the profile; it stays empty when the profile has none, and setPrice then
     * treats the balance as 0.0.
     */
    var y_price = ""
    /**
     * Together with gcode, read from the launching bundle in initParms; both are sent with every
     * money-detail and save request.
     */
    var _id = ""
    var gcode = ""
    var hydk_pirce = "0"
    /**
     * Set after a save; while it is non-empty, every onResume polls the payment result, and it is
     * cleared once a result with data comes back.
     */
    var orderCode = ""

    /**
     * The address observer is registered before viewModel.Addrlist() runs, so the first list
     * result is displayed. The profile coroutine runs alongside, and setPrice (and with it the
     * item card) starts only after a successful profile reply.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.setText("提交订单")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.layoutYhj.setOnClickListener(this)
        viewBinding.linDk.setOnClickListener(this)
        viewBinding.layoutUserIntegral.setOnClickListener(this)
        // The Alipay row starts selected, in step with payType's default of 2.
        var list = ArrayList<SelectEntity>()
        list.add(SelectEntity("微信支付", false, "1"))
        list.add(SelectEntity("支付宝支付", true, "2"))
        setAdapter1(list)
        // Picks which address to show. With seladdrCode set, only the exact match is shown; with
        // it empty, the first default entry is shown and its code becomes seladdrCode, so later
        // reloads keep showing that same address.
        viewModel.addrlistEntityLiveData.observe(this, object : Observer<AddrlistEntity> {
            override fun onChanged(result: AddrlistEntity) {
                if (result != null) {
                    // Reset on every delivery and set only when an entry is actually displayed.
                    isaddress = false
                    if (result.code == 0) {
                        if (result.data != null && result.data.list != null && result.data.list.size > 0) {
                            visible(viewBinding.linAddressInfo)
                            gone(viewBinding.tvNoData)
                            for (bean in result.data.list) {
                                if (!TextUtils.isEmpty(seladdrCode)) {
                                    if (bean.addrCode == seladdrCode) {
                                        isaddress = true
                                        addrCode = bean.addrCode
                                        if (bean.isDefault == 1) {
                                            visible(viewBinding.imageDef)
                                        } else {
                                            gone(viewBinding.imageDef)
                                        }
                                        viewBinding.tvAreaNames.setText(bean.areaNames)
                                        viewBinding.tvAddress.setText(bean.addrAddr)
                                        // Masks the middle of the phone number, e.g. "13812345678"
                                        // becomes "138****5678". A number shorter than four
                                        // characters makes substring throw, so the raw number is
                                        // shown instead.
                                        var tel = try {
                                            bean.userMobile.substring(
                                                0,
                                                3
                                            ) + "****" + bean.userMobile.substring(
                                                bean.userMobile.length - 4
                                            )
                                        } catch (e: Exception) {
                                            bean.userMobile
                                        }
                                        viewBinding.tvUser.setText(
                                            bean.userName + "   " + tel
                                        )
                                        // Stops at the first match, so duplicate codes never
                                        // overwrite the card.
                                        break
                                    }
                                } else if (bean.isDefault == 1) {
                                    seladdrCode = bean.addrCode
                                    isaddress = true
                                    addrCode = bean.addrCode
                                    if (bean.isDefault == 1) {
                                        visible(viewBinding.imageDef)
                                    } else {
                                        gone(viewBinding.imageDef)
                                    }
                                    viewBinding.tvAreaNames.setText(bean.areaNames)
                                    viewBinding.tvAddress.setText(bean.addrAddr)
                                    var tel = try {
                                        bean.userMobile.substring(
                                            0,
                                            3
                                        ) + "****" + bean.userMobile.substring(
                                            bean.userMobile.length - 4
                                        )
                                    } catch (e: Exception) {
                                        bean.userMobile
                                    }
                                    viewBinding.tvUser.setText(
                                        bean.userName + "   " + tel
                                    )
                                    break
                                }
                            }
                            // Final visibility depends on addrCode, not on whether this pass
                            // matched, so a code kept from an earlier delivery still keeps the
                            // card visible.
                            if (!TextUtils.isEmpty(addrCode)) {
                                visible(viewBinding.linAddressInfo)
                                gone(viewBinding.tvNoData)
                            } else {
                                invisible(viewBinding.linAddressInfo)
                                visible(viewBinding.tvNoData)
                            }
                        } else {
                            invisible(viewBinding.linAddressInfo)
                            visible(viewBinding.tvNoData)
                        }
                    } else {
                        toast(result.msg)
                    }
                }
            }
        })
        //获取用户信息
        viewModel.viewModelScope.launch {
            val result = viewModel!!.personalInfo()
            if (result.code == 0 && result.data != null) {
                if (!TextUtils.isEmpty(result.data!!.userBalance)) {
                    y_price = result.data!!.userBalance
                }
                viewBinding.tvDYPrice.setText("当前余额：¥${Utils.Decima5(y_price)}")
                // Nested inside the profile success branch, so the discount text appears only
                // after the profile loads.
                var result2 = viewModel!!.getSysKeyValue("discount")
                if (result2.code == 0) {
                    if (!TextUtils.isEmpty(result2.data?.toString())) {
                        viewBinding.tvDiscount.setText(result2.data?.toString())
                    }
                }
                try {
                    userIntegral = result.data!!.userIntegral.toDouble()
                    if (userIntegral < 0) {
                        userIntegral = 0.0
                    }
                    originaluserIntegralStr = result.data!!.userIntegral
                    originaluserIntegral = userIntegral
                } catch (e: Exception) {

                }
                // A zero or negative balance of points turns the points toggle off before the
                // first price refresh.
                if (userIntegral <= 0) {
                    isuserIntegral = false
                }
                setPrice()
            }
        }
        viewModel.Addrlist()
        setState()
    }

    /**
     * Shows the single item as a one-row list. A successful reply with no data still resets the
     * adapter, with an empty list.
     */
    fun scCaveGoodsview() {
        if (isGoodsview) {
            return
        }
        viewModel.viewModelScope.launch {
            var result = viewModel.scCaveGoodsview(gcode)
            if (result.code == 0) {
                isGoodsview = true
                var list = ArrayList<CollectInfoEntity>()
                if (result.data != null) {
                    list.add(result.data!!)
                }
                setAdapter(list)
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Only _id and the balance flag go to the server, and the server computes the totals. A
     * non-zero code leaves the previous texts in place. The item load at the end runs whatever the
     * reply, and its own guard keeps it from repeating.
     */
    fun getOrderMoneyDetail() {
        viewModel.viewModelScope.launch {
            showProgress()
            var memoOrderMoneyDetailBody = MemoOrderMoneyDetailBody()
            memoOrderMoneyDetailBody._id = _id
            memoOrderMoneyDetailBody.yue = balanceDeduction
            var result = viewModel.getMemoOrderMoneyDetail(memoOrderMoneyDetailBody)
            dismissProgress()
            if (result.code == 0) {
                // The same shifu amount fills both the breakdown line and the bottom total, so the
                // two always agree after a refresh.
                orderMoney = Utils.Decimal1(result.data!!.orderMoney.toString())
                viewBinding.tvOrderMoney.setText("¥${orderMoney}")

                viewBinding.tvYPrice.setText("减¥${Utils.Decimal1(result.data!!.orderYue.toString())}")
                viewBinding.tvOrderMoneyShifu.setText("¥${Utils.Decimal1(result.data!!.orderMoneyShifu.toString())}")
                viewBinding.tvTotal.setText(Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                // Building BigDecimal from the string form keeps the decimal digits exactly as
                // printed rather than a double's binary expansion.
                var yue = BigDecimal("0");
                yue = yue.add(BigDecimal(result.data!!.orderYue.toString()))
                yh_price = Utils.Decimal1(yue.toString())
                viewBinding.tvYh.setText("已优惠${Utils.Decimal1(yue.toString())}元")
            }
            scCaveGoodsview()
        }

    }

    /**
     * Refreshes the balance checkbox and the points and coupon labels from local fields, then asks
     * the server for the breakdown. Of these fields, only balanceDeduction is sent to the server.
     */
    fun setPrice() {
        var dkprice = 0.0
        if ("1" == balanceDeduction) {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_sel)
            // An empty or non-numeric y_price leaves dkprice at 0.0.
            try {
                dkprice = y_price.toDouble()
            } catch (e: Exception) {

            }
        } else {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_nor1)
        }
        var userIntegralValue = 0.0
        var userBalanceValue = yhprice

        // With the toggle on but zero points, the label still reads zero.
        if (isuserIntegral) {
            userIntegralValue = userIntegral
            if (userIntegralValue > 0) {
                viewBinding.tvUserIntegral.setText("减¥${Utils.Decimal1(userIntegral.toString())}")
            } else {
                viewBinding.tvUserIntegral.setText("减¥0.00")
            }
        } else {
            viewBinding.tvUserIntegral.setText("减¥0.00")
        }
        // The coupon label shows an amount only once a coupon code has been chosen.
        if (!TextUtils.isEmpty(couponCode)) {
            viewBinding.tvUserBalance.setText("减¥${Utils.Decimal1(userBalanceValue.toString())}")
        } else {
            viewBinding.tvUserBalance.setText("请选择优惠劵")
        }
        Log.i("test22", "userBalanceValue=$userBalanceValue")
        Log.i("test22", "userIntegralValue=$userIntegralValue")
        Log.i("test22", "dkprice=$dkprice")
        getOrderMoneyDetail()
    }

    /**
     * Saves the order and branches on the reply: a failed check or null data stops; a completed
     * order goes to the success screen and finishes; otherwise payType picks Alipay or WeChat Pay.
     * Every exit path dismisses the progress dialog.
     */
    fun scEcomOrderssave() {
        viewModel.viewModelScope.launch {
            showProgress()
            var body = MemoOrderSaveBody()
            body.addressId = addrCode
            body.payType = payType
            body.yue = balanceDeduction
            body._id = _id
            body.gcode = gcode
            body.remarks = viewBinding.edRemark.text.toString()
            var result = viewModel!!.memoOrderSave(body)
            if (!checkHttpCode(result.code, result.msg)) {
                dismissProgress()
                return@launch
            }
            if (result.data == null) {
                dismissProgress()
                return@launch
            }
            // Stored before any payment hand-off, so onResume can poll the result once the user
            // comes back from the payment app.
            orderCode = getEmptyString(result.data!!.orderCode)
            // Either completion flag is enough to skip payment.
            if (result.data!!.isIsCompleted || result.data!!.isComplete) {
                var bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(ChangeOrderSuccessAct::class.java, bundle)
                finish()
                return@launch
            }
            if ("2" == payType.toString()) {//支付宝支付
                val payInfo = result.data!!.payInfo
                // The Alipay call runs on Dispatchers.IO, and payInfo!! throws if the reply
                // carries no payInfo.
                withContext(Dispatchers.IO) { changeOrderSubmitActPay(payInfo!!) }
            }
            if ("1" == payType.toString()) {//微信支付
                // Without an appid the WeChat request cannot be built, so this path stops with a
                // toast.
                if (TextUtils.isEmpty(result.data!!.appid)) {
                    toasterr("appid为空")
                    dismissProgress()
                    return@launch
                }
                regToWx(result.data!!.appid)

                // The pay request goes through this freshly registered instance, not through the
                // api field set just above.
                val msgApi = WXAPIFactory.createWXAPI(mContext, result.data!!.appid)
                msgApi.registerApp(result.data!!.appid)

                val request = PayReq()
                request.appId = result.data!!.appid
                request.partnerId = result.data!!.partnerid
                request.prepayId = result.data!!.prepayid
                // The WeChat Pay SDK expects this fixed package value in an app payment request.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = result.data!!.noncestr
                request.timeStamp = result.data!!.timestamp
                request.sign = result.data!!.sign
                Log.i("test15", Gson().toJson(request))
                msgApi.sendReq(request)
            }
            dismissProgress()
        }
    }

    /* 微信appid注册  */
    private fun regToWx(appId: String) {
        //通过WXAPIFactory工厂，获取IWXAPI实例
        api = WXAPIFactory.createWXAPI(this, appId, true)
    }

    fun setZtInfo(listDTO: ShopEntity.DataDTO.ListDTO?) {

    }

    /**
     * One row per item: cover, name, quantity and the order money; tapping it opens the item.
     */
    fun setAdapter(list: List<CollectInfoEntity>) {
        adapter = ChangeOrderSubmitActOrderAdapter(list, this, mContext!!, R.layout.item_order_detail)
        viewBinding.recyclerview!!.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview!!.adapter = adapter
    }

    /**
     * Uses battery-saving mode with continuous updates (isOnceLocation false), so the listener
     * keeps firing until onDestroy stops the client. A progress dialog is shown first, and each
     * callback is moved to the main thread before changeOrderSubmitActLocationSuccess or
     * changeOrderSubmitActLocationFailure runs.
     */
    @Throws(Exception::class)
    fun initLocation() {
        showProgress()
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode = AMapLocationMode.Battery_Saving
        //设置是否只定位一次
        mLocationOption!!.isOnceLocation = false

        //初始化定位
        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // In AMap, errorCode 0 means the fix succeeded; a null location is treated as a
                // failure, and its code and info are logged.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        changeOrderSubmitActLocationSuccess(amapLocation)
                    }
                } else {
                    // 定位失败
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        changeOrderSubmitActLocationFailure()
                    }
                    Log.i("test15", "${amapLocation?.errorCode}: ${amapLocation?.errorInfo}")
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    /**
     * Reads coordinates from NetworkUtil.GpsX and GpsY, so it reflects whatever was last stored
     * there. setZtInfo runs on every passing check, even when the list is null, with whatever
     * ztinfo already holds.
     */
    fun shoplist() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            var gpsX = NetworkUtil.GpsX
            var gpsY = NetworkUtil.GpsY
            var result = viewModel.shoplist(gpsX, gpsY)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (result.data != null) {
                    if (result.data!!.list != null) {
                        ztdlist = result.data!!.list as ArrayList<ShopEntity.DataDTO.ListDTO>
                        if (result.data!!.list!!.size > 0) {
                            ztinfo = result.data!!.list!!.get(0)
                        }
                    }
                }
                setZtInfo(ztinfo)
            }
        }
    }

    /**
     * Single-choice payment list; a tap sets payType and bcCode from the row's code.
     */
    fun setAdapter1(list: ArrayList<SelectEntity>) {
        adapter1 = ChangeOrderSubmitActPayTypeAdapter(list, this, mContext!!, R.layout.item_pay_type)
        viewBinding.recyclerview1!!.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview1!!.adapter = adapter1
    }

    /**
     * The null checks cover the case where initLocation never ran; stopLocation is called before
     * onDestroy releases the client.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * All clicks registered in doBusiness, including the title bar's back area, arrive here.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            // The address check runs before the fast-click guard, so a missing address always
            // gives feedback.
            R.id.image_sure -> {
                if (TextUtils.isEmpty(addrCode)) {
                    toasterr("请先选择地址")
                    return
                }
                ispay = true
                // Taps that FastClickUtil reports as too quick return before any save request is
                // made.
                if (FastClickUtil.isFastClick()) return
                scEcomOrderssave()
            }

            // Opens the address list in selection mode (type 1) with the current pick; the chosen
            // code comes back through onActivityResult under RequestCode1.
            R.id.lin_address -> {
                intoAddress = true
                var bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("seladdrCode", seladdrCode)
                _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
            }
            // Points popup with two rows whose codes, "1" to use points and "0" not to, start out
            // mirroring isuserIntegral. Confirming sets the flag, refreshes prices and closes the
            // popup; row taps go to changeOrderSubmitActSure in a coroutine.
            R.id.layout_userIntegral -> {
                var list = ArrayList<SelectEntity>()
                list.add(
                    SelectEntity(
                        "使用积分抵扣,积分余额:" + Utils.Decima5(originaluserIntegralStr),
                        isuserIntegral,
                        "1"
                    )
                )
                list.add(
                    SelectEntity(
                        "不使用积分抵扣",
                        !isuserIntegral,
                        "0"
                    )
                )
                var jiFenPopup = JiFenPopup(
                    mContext,
                    ""
                )
                jiFenPopup.popupGravity = Gravity.BOTTOM
                jiFenPopup.showPopupWindow()
                jiFenPopup.setAdapter(
                    list!!
                )
                // Shows the last server-reported deduction, so it lags until the next setPrice
                // reply.
                jiFenPopup?.setPrice("¥${Utils.Decimal1(yh_price)}")
                jiFenPopup?.setJiFne(
                    "当前积分：" + Utils.Decima5(
                        originaluserIntegralStr
                    ) + "分"
                )
                jiFenPopup!!.setOnSelectClick(object : JiFenPopup.OnSelectClick {
                    override fun sure(code: String) {
                        if ("1".equals(code)) {
                            isuserIntegral = true
                        } else {
                            isuserIntegral = false
                        }
                        setPrice()
                        jiFenPopup.dismiss()
                    }
                })
                jiFenPopup.setOnViewItemClick(object : JiFenPopup.onViewItemClick {
                    override fun sure(code: String) {
                        viewModel.viewModelScope.launch {
                            changeOrderSubmitActSure(
                                code,
                                jiFenPopup
                            )
                        }
                    }
                })
            }
            // Fetches the coupons usable for sumprice, which is sent as a Double string such as
            // "0.0". On a non-zero code the popup still opens, with an empty list. The coupon
            // matching couponCode by ocode is preselected.
            R.id.layout_yhj -> {
                viewModel.viewModelScope.launch {
                    var result = viewModel.scEcomYhqOwnerlist(sumprice.toString())
                    dismissProgress()
                    var list = ArrayList<ListDataEntity.DataDTO.ListDTO>()
                    if (result.code == 0) {
                        list = (result.data?.list ?: list) as ArrayList<ListDataEntity.DataDTO.ListDTO>
                        if (!TextUtils.isEmpty(couponCode)) {//已将选中的优惠劵设置选中
                            for (i in list) {
                                if (couponCode == i.ocode) {
                                    i.select = true
                                }
                            }

                        }
                    }
                    var yhjPopup = SelectYhjPopup(
                        mContext,
                        ""
                    )
                    yhjPopup.popupGravity = Gravity.BOTTOM
                    yhjPopup.showPopupWindow()
                    yhjPopup.setAdapter(list)
                    yhjPopup!!.setOnSelectClick(CouponSelectClick(this@ChangeOrderSubmitAct, yhjPopup))
                }
            }
            // Balance popup; its row codes use the same "1" and "0" values as balanceDeduction, so
            // the confirm handler stores the code directly and refreshes.
            R.id.lin_dk -> {

                var list = ArrayList<SelectEntity>()
                list.add(
                    SelectEntity(
                        "使用余额抵扣,当前余额:" + Utils.Decima5(y_price),
                        "1" == balanceDeduction,
                        "1"
                    )
                )
                list.add(
                    SelectEntity(
                        "不用余额抵扣",
                        "1" != balanceDeduction,
                        "0"
                    )
                )
                var dkPopup = DkPopup(
                    mContext,
                    ""
                )
                dkPopup.popupGravity = Gravity.BOTTOM
                dkPopup.showPopupWindow()
                dkPopup.setAdapter(
                    list!!
                )
                dkPopup.setPrice("¥${Utils.Decimal1(yh_price)}")
                dkPopup.setJiFne("当前余额：¥${Utils.Decimal1(y_price)}")

                dkPopup!!.setOnSelectClick(object : DkPopup.OnSelectClick {
                    override fun sure(code: String) {
                        balanceDeduction = code
                        setPrice()
                        dkPopup.dismiss()
                    }
                })
                dkPopup.setOnViewItemClick(object : DkPopup.onViewItemClick {
                    override fun sure(code: String) {
                        viewModel.viewModelScope.launch {
                            dkItemSure(
                                this@ChangeOrderSubmitAct,
                                code,
                                dkPopup
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Only a RESULT_OK reply to the address request updates seladdrCode and reloads the list;
     * cancelling keeps the previous address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (RequestCode1 == requestCode) {
                try {
                    seladdrCode = data?.getStringExtra("addrCode").toString()
                } catch (e: java.lang.Exception) {
                }
                viewModel.Addrlist()
            }
        }
    }

    /**
     * With no bundle, gcode and _id stay empty and are sent that way.
     */
    override fun initParms(parms: Bundle?) {
        if (parms == null) {
            return
        }

        gcode = parms.getString("gcode", "")
        _id = parms.getString("_id", "")
    }

    fun setState() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i("test77", "onNewIntent")
    }

    fun getPrice() {
    }

    /**
     * Runs after onActivityResult on the way back. It refreshes prices after the membership
     * screen, polls payment while an order is pending, and reloads addresses only when no code was
     * picked, since a pick already triggered a reload in onActivityResult.
     */
    override fun onResume() {
        super.onResume()
        Log.i("test77", "onResume")
        if (intoVip) {
            intoVip = false
            setPrice()
            getPrice()
        }
        if (!TextUtils.isEmpty(orderCode)) {
            payStatus()
        }
        if (intoAddress) {
            if (TextUtils.isEmpty(seladdrCode)) {
                intoAddress = false
                viewModel.Addrlist()
            }
        }
    }

    /**
     * Waits 700 ms before asking for the payment result. A result of "1" opens the success screen
     * and finishes. Any non-null result clears orderCode, so later resumes stop polling; a failed
     * check or null data keeps it, and the next resume asks again.
     */
    fun payStatus() {
        viewModel.viewModelScope.launch {
            showProgress()
            delay(700)
            var result = viewModel.getMemoOrderPayResult(orderCode)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (result.data != null) {
                    if ("1" == result.data.toString()) {//1：支付成功。
                        var bundle = Bundle()
                        bundle!!.putString("orderCode", orderCode)
                        startActivity(ChangeOrderSuccessAct::class.java, bundle)
                        finish()
                    }
                    orderCode = ""
                }
            }
        }
    }

}
