/*
 * Runs the order confirmation screen: it turns the order passed in as JSON into a goods list,
 * loads addresses, balance and points, and lets the user switch balance deduction, points
 * deduction, a coupon and a VIP order on or off. Every switch goes through setPrice, which updates
 * the local labels and then calls getOrderMoneyDetail so the server's breakdown replaces them. The
 * confirm button needs a resolved address; scEcomOrderssave then creates the order and either
 * opens the success screen or passes payment to the payInfo flow or the WeChat SDK. While
 * orderCode is set, each onResume calls payStatus to ask the server whether the order was paid.
 */
package com.zalvalio.ornaments.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActOrderSubmitBinding
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.popup.JiFenPopup
import com.zalvalio.ornaments.popup.SelectYhjPopup
import com.zalvalio.ornaments.utils.FastClickUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.viewmodel.OrderSubmitViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderSubmitAct : BaseFullscreenVMActivity<OrderSubmitViewModel, ActOrderSubmitBinding>() {
    /**
     * Raw AddorderBody JSON that initParms reads from the launch bundle; doBusiness builds the
     * goods adapter only when this is non-empty.
     */
    var orderJson = ""
    var bcCode = "2"
    /**
     * Address id that goes into the order; only the address observer sets it, and while it is
     * empty the confirm button stops with a prompt.
     */
    private var addrCode = ""

    var gson = Gson()
    var order: AddorderBody? = null
    private var adapter: CommonAdapter<AddorderBody.OrderDetailHLParamsListDTO>? = null

    /**
     * Pickup entry and list that shoplist fills from the server; ztinfo is the first entry of the
     * last non-empty list.
     */
    private var ztinfo: ShopEntity.DataDTO.ListDTO? = null
    private var ztdlist: ArrayList<ShopEntity.DataDTO.ListDTO>? = null

    //积分余额初始值
    var originaluserIntegral = 0.0
    var originaluserIntegralStr = ""

    var userBalance = 0.0
    /**
     * Parsed points, clamped to 0 when negative; a value of 0 or less switches isuserIntegral off
     * in doBusiness.
     */
    var userIntegral = 0.0

    /**
     * Points-deduction switch; both requests send it as jifen "1" or "0".
     */
    var isuserIntegral = true

    var isaddress = false

    /**
     * Request code for the address picker; onActivityResult handles only this code.
     */
    private var RequestCode1: Int = 12
    /**
     * Address chosen in the picker; while empty, the observer falls back to the default address
     * and stores its id here. It is passed to the picker so the current choice can be preselected.
     */
    var seladdrCode = ""

    /**
     * Starts at 2, the code of the preselected payment option; scEcomOrderssave uses 1 for the
     * WeChat request and 2 for payInfoAction.
     */
    var payType = 2
    var state = 1
    /**
     * Goods total (sum of price × count) from getPrice; it is sent when listing coupons and shown
     * on the success screen.
     */
    var sumprice = 0.0
    var yhprice = 0.0

    /**
     * Chosen coupon id; when empty, the coupon label shows the selection prompt instead of an
     * amount.
     */
    var couponCode = ""
    /**
     * Id of the order just created; while it is non-empty, onResume calls payStatus, and payStatus
     * clears it once the server returns any status.
     */
    var orderCode = ""

    /**
     * "1" deducts the account balance and "0" does not; it is sent unchanged as yue.
     */
    var balanceDeduction = "1" //使用余额抵扣
    /**
     * Balance string from personalInfo; setPrice parses it, and an empty or non-numeric value
     * counts as 0.
     */
    var y_price = ""

    /**
     * Set when the address picker opens, so onResume can reload addresses if the picker returned
     * no choice.
     */
    var intoAddress = false
    var ispay = false
    var intoVip = false
    /**
     * VIP-order flag, "1" or "0", flipped by iv_vip_choose and sent as vipOrder.
     */
    var vipOrder = "0"

    var hydk_pirce = "0"
    /**
     * Total discount from the last server breakdown (points + balance + coupon + VIP); the balance
     * popup displays it.
     */
    var yh_price = "0.0"

    /**
     * Points used and points value from the last server breakdown, shown in the points popup text.
     */
    var orderJifenOri= ""
    var orderJifen= ""

    /**
     * Sets up click handlers and both lists, observes address results and computes sumprice. It
     * then loads the profile in a coroutine that ends in setPrice, so the first server breakdown
     * waits until balance and points are known, and last it requests the address list.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提交订单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.layoutYhj.setOnClickListener(this)
        viewBinding.linDk.setOnClickListener(this)
        viewBinding.layoutUserIntegral.setOnClickListener(this)
        viewBinding.ivVipChoose.setOnClickListener(this)

        // Gson needs the TypeToken's type to rebuild the AddorderBody, including its nested detail
        // list.
        if (!TextUtils.isEmpty(orderJson)) {
            val collectionType = object : TypeToken<AddorderBody>() {}.type
            order = gson.fromJson(orderJson, collectionType)
            setAdapter(order!!.orderDetailHLParamsList)
        }

        // Each entry holds a label, a selected flag and a code; the second entry (code "2") is
        // preselected to match payType's start value.
        val arrayList: ArrayList<SelectEntity> = arrayListOf()
        arrayList.add(SelectEntity("微信支付", false, "1"))
        arrayList.add(SelectEntity("支付宝支付", true, "2"))
        setAdapter1(arrayList)

        // The observer picks one address. With seladdrCode set, it takes the entry with that id;
        // without it, it takes the first entry with isDefault == 1. addrCode is not cleared first,
        // so if nothing matches, the previously used address stays in force.
        viewModel.addrlistEntityLiveData.observe(this) {
            if (it != null) {
                isaddress = false

                if (it.code == 0) {
                    if (it.data != null && it.data.list != null && it.data.list.size > 0) {
                        visible(viewBinding.linAddressInfo)
                        gone(viewBinding.tvNoData)
                        for (bean in it.data.list) {
                            if (!TextUtils.isEmpty(seladdrCode)) {
                                if (bean.addrCode == seladdrCode) {
                                    isaddress = true
                                    addrCode = bean.addrCode

                                    if (bean.isDefault == 1) {
                                        visible(viewBinding.imageDef)
                                    } else {
                                        gone(viewBinding.imageDef)
                                    }
                                    viewBinding.tvAreaNames.text = bean.areaNames

                                    viewBinding.tvAddress.text = bean.addrAddr

                                    // Keeps the first three and last four characters, so
                                    // "12345678901" becomes "123****8901"; a number shorter than
                                    // four characters makes substring throw, and the raw number is
                                    // shown instead.
                                    var tel = ""
                                    try {
                                        tel =
                                            bean.userMobile.substring(0, 3) + "****" + bean.userMobile.substring(
                                                bean.userMobile.length - 4
                                            )
                                    } catch (e: Exception) {
                                        tel = bean.userMobile
                                    }
                                    viewBinding.tvUser.text = bean.userName + "   " + tel

                                    break
                                }

                            } else {
                                if (bean.isDefault == 1) {
                                    seladdrCode = bean.addrCode
                                    isaddress = true
                                    addrCode = bean.addrCode

                                    if (bean.isDefault == 1) {
                                        visible(viewBinding.imageDef)
                                    } else {
                                        gone(viewBinding.imageDef)
                                    }
                                    viewBinding.tvAreaNames.text = bean.areaNames

                                    viewBinding.tvAddress.text = bean.addrAddr

                                    var tel = ""
                                    try {
                                        tel =
                                            bean.userMobile.substring(0, 3) + "****" + bean.userMobile.substring(
                                                bean.userMobile.length - 4
                                            )
                                    } catch (e: Exception) {
                                        tel = bean.userMobile
                                    }
                                    viewBinding.tvUser.text = bean.userName + "   " + tel
                                    break
                                }
                            }
                        }
                        // Visibility depends on addrCode rather than on the list, so a non-empty
                        // list with no matching or default entry still shows the no-data view.
                        if (TextUtils.isEmpty(addrCode)) {
                            invisible(viewBinding.linAddressInfo)
                            visible(viewBinding.tvNoData)

                        } else {
                            visible(viewBinding.linAddressInfo)
                            gone(viewBinding.tvNoData)
                        }


                    } else {
                        invisible(viewBinding.linAddressInfo)
                        visible(viewBinding.tvNoData)
                    }
                } else {
                    toast(it.msg)
                }
            }
        }

        // Runs before the profile coroutine so sumprice is ready when the coupon list is
        // requested.
        getPrice()

        viewModel!!.viewModelScope.launch {
            val result = viewModel?.personalInfo()
            // On a failed or empty profile response the coroutine ends before setPrice, so no
            // breakdown is fetched until the user changes an option.
            if (result!!.code != 0) {
                return@launch
            }
            val bean = result.data ?: return@launch
            // A blank balance leaves y_price unchanged; it starts out empty.
            if (!TextUtils.isEmpty(bean.userBalance)){
                y_price = bean.userBalance
            }

            viewBinding.tvDYPrice.text = "当前余额：¥" + Utils.Decima5(y_price)

            // The value stored under "vip_order_youhui" is shown as it is, only when its text is
            // non-empty.
            val result_yh = viewModel!!.getSysKeyValue("vip_order_youhui")
            if (result_yh.code == 0) {
                if (!TextUtils.isEmpty(result_yh.data?.toString())) {
                    viewBinding.tvDiscount.text = result_yh.data?.toString()
                }
            }

            try {
                userIntegral = bean.userIntegral.toDouble()

                if (userIntegral < 0) {
                    userIntegral = 0.0
                }
                originaluserIntegralStr = bean.userIntegral
                originaluserIntegral = userIntegral
            } catch (e: Exception) {

            }
            if (userIntegral <= 0) {
                isuserIntegral = false
            }
            setPrice()

        }

        // The result arrives through addrlistEntityLiveData and is handled by the observer above.
        viewModel.Addrlist()

        setState()
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderJson = it.getString("orderJson", "")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i("test77", "onNewIntent")
    }

    /**
     * Each branch changes one pricing input and calls setPrice, or it opens the address picker or
     * submits the order.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_address -> {
                intoAddress = true
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("seladdrCode", seladdrCode)
                _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
            }

            // scEcomOrderssave builds its own request body from the activity fields, so these
            // order changes do not reach that request.
            R.id.image_sure -> {
                if (order != null) {
                    order!!.orderType = "2"
                }

                if (TextUtils.isEmpty(addrCode)) {
                    toasterr("请先选择地址")
                    return
                }

                order?.addressId = addrCode

                ispay = true
                // The fast-click check comes after the address check, so a missing address is
                // always reported, but repeated taps within FastClickUtil's window create no
                // second order.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                scEcomOrderssave()
            }

            // The two options carry codes "1" and "0"; the one matching isuserIntegral is
            // preselected, and confirming stores the choice and recalculates through setPrice.
            R.id.layout_userIntegral -> {
                //使用积分 isuserIntegral
                val datas: MutableList<SelectEntity> = java.util.ArrayList()

                datas.add(
                    SelectEntity(
                        "使用积分抵扣,积分余额:${Utils.Decima5(originaluserIntegralStr)}",
                        isuserIntegral,
                        "1"
                    )
                )

                datas.add(
                    SelectEntity(
                        "不使用积分抵扣",
                        !isuserIntegral,
                        "0"
                    )
                )

                val jifenPopup = JiFenPopup(mContext, "")
                jifenPopup.setPopupGravity(Gravity.BOTTOM)

                jifenPopup.showPopupWindow()
                jifenPopup.setAdapter(datas)
                jifenPopup.setPrice(Utils.Decimal1(orderJifen))

                jifenPopup.setJiFne("当前积分：${Utils.Decima5(originaluserIntegralStr)}分，本次消耗${Utils.Decima5(orderJifenOri)}积分，抵扣")
                jifenPopup.setOnSelectClick(object : JiFenPopup.OnSelectClick {
                    override fun sure(code: String) {
                        if ("1" == code) {
                            isuserIntegral = true
                        } else {
                            isuserIntegral = false
                        }

                        setPrice()
                        jifenPopup.dismiss()
                    }
                })

                // Item taps inside the popup go to orderSubmitSure together with the popup
                // instance.
                jifenPopup.setOnViewItemClick(object : JiFenPopup.onViewItemClick {
                    override fun sure(code: String) {
                        viewModel.viewModelScope.launch {
                            orderSubmitSure(code, jifenPopup)
                        }
                    }
                })

            }

            // Coupons are requested for the current sumprice, and the one matching couponCode by
            // ocode is marked selected; on a non-zero result the popup still opens with an empty
            // list.
            R.id.layout_yhj -> {
                //优惠券
                viewModel.viewModelScope.launch {
                    val result = viewModel.scEcomYhqOwnerlist(sumprice.toString())
                    dismissProgress()

                    var list: ArrayList<ListDataEntity.DataDTO.ListDTO> = arrayListOf()

                    if (result.code == 0) {
                        list = (result.data?.list ?: list) as ArrayList<ListDataEntity.DataDTO.ListDTO>
                        if (!TextUtils.isEmpty(couponCode)) {
                            for (bean in list) {
                                if (couponCode == bean.ocode) {
                                    bean.select = true
                                }
                            }
                        }
                    }

                    val yhjPopup = SelectYhjPopup(mContext, "")
                    yhjPopup.setPopupGravity(Gravity.BOTTOM)
                    yhjPopup.showPopupWindow()
                    yhjPopup.setAdapter(list)
                    yhjPopup.setOnSelectClick(object : SelectYhjPopup.OnSelectClick {
                        override fun sure(code: String) {
                            viewModel.viewModelScope.launch {
                                orderSubmitSure(code, yhjPopup)
                            }
                        }
                    })
                }
            }

            // The chosen code ("1" or "0") is stored directly in balanceDeduction, so it must
            // match the values setPrice and the requests expect.
            R.id.lin_dk -> {
                //余额抵扣 balanceDeduction
                //使用余额抵扣
                val datas: MutableList<SelectEntity> = java.util.ArrayList()

                datas.add(
                    SelectEntity(
                        "使用余额抵扣,当前余额:${Utils.Decima5(y_price)}",
                        "1" == balanceDeduction,
                        "1"
                    )
                )

                datas.add(
                    SelectEntity(
                        "不用余额抵扣",
                        "1" != balanceDeduction,
                        "0"
                    )
                )

                // The popup shows the last server discount total (yh_price) and the current
                // balance.
                val popup = DkPopup(mContext, "")
                popup.setPopupGravity(Gravity.BOTTOM)

                popup.showPopupWindow()
                popup.setAdapter(datas)
                popup.setPrice("¥"+Utils.Decimal1(yh_price))
                popup.setJiFne("当前余额：¥"+Utils.Decimal1(y_price))
                popup.setOnSelectClick(object : DkPopup.OnSelectClick {
                    override fun sure(code: String) {
                        balanceDeduction = code
                        setPrice()

                        popup.dismiss()
                    }
                })

                popup.setOnViewItemClick(object : DkPopup.onViewItemClick {
                    override fun sure(code: String) {
                        viewModel.viewModelScope.launch {
                            orderSubmitSure(code, popup)
                        }
                    }
                })
            }

            // Flips between "1" and "0", so any other value turns into "1" on the first tap.
            R.id.iv_vip_choose -> {
                vipOrder = if ("1" != vipOrder) {
                    "1"
                } else {
                    "0"
                }

                viewBinding.ivVipChoose.setImageResource(
                    if ("1" == vipOrder) R.drawable.ic_vip_choose else R.drawable.ic_vip_unchoose
                )

                setPrice()
            }
        }
    }

    fun setState() {
    }

    override fun onResume() {
        super.onResume()
        Log.i("test77", "onResume")
        // Coming back from the VIP flow recalculates the goods total and the breakdown.
        if (intoVip) {
            intoVip = false
            setPrice()
            getPrice()

            viewModel!!.viewModelScope.launch {

                val result = viewModel?.personalInfo()
                if (result!!.code == 0) {
                    val bean = result.data
                }
            }

        }

        // A pending order means the user may be returning from a payment app, so its payment
        // status is checked.
        if (!TextUtils.isEmpty(orderCode)) {
            payStatus()
        }

        // Reloads addresses only if the picker returned no id; a returned id is already handled by
        // onActivityResult.
        if (intoAddress && TextUtils.isEmpty(seladdrCode)) {
            intoAddress = false
            viewModel.Addrlist()
        }

    }

    /**
     * Updates the toggle icons and labels locally, adds the coupon, points and balance amounts
     * into zkValue and compares it with the goods total, then calls getOrderMoneyDetail, whose
     * server values overwrite these labels. For example, 20.00 in discounts against 2 × 8.00 =
     * 16.00 of goods sets yjprice from 16.00.
     */
    fun setPrice() {

        var isOpenBalance = balanceDeduction == "1"
        //余额抵扣
        var dkprice = 0.0
        if (isOpenBalance) {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_sel)

            // An empty or non-numeric balance leaves dkprice at 0.
            try {
                dkprice = y_price.toDouble()
            } catch (e: Exception) {

            }
        } else {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_nor1)
        }

        var userIntegralValue: Double = 0.0

        // A local copy, so this pass reads the coupon amount without changing the field.
        var yhprice = this.yhprice
        if (isuserIntegral) {
            userIntegralValue = userIntegral
            if (userIntegralValue > 0) {
                viewBinding.tvUserIntegral.text = "减¥" + Utils.Decimal1(userIntegral.toString())
            }else{
                viewBinding.tvUserIntegral.text = "减¥0.00"
            }
        }else{
            viewBinding.tvUserIntegral.text = "减¥0.00"
        }

        if (!TextUtils.isEmpty(couponCode)) {
            viewBinding.tvUserBalance.text = "减¥" + Utils.Decimal1(yhprice.toString())
        } else {
            viewBinding.tvUserBalance.text = "请选择优惠劵"
        }

        Log.i("test22", "userBalanceValue=$yhprice")
        Log.i("test22", "userIntegralValue=$userIntegralValue")
        Log.i("test22", "dkprice=$dkprice")

        // Each Double is turned into a BigDecimal through its string, so 0.1 stays exactly 0.1
        // instead of its binary expansion.
        var zkValue =
            BigDecimal(yhprice.toString()).add(BigDecimal(userIntegralValue.toString())).add(
                BigDecimal(dkprice.toString())
            )

        Log.i("test22", "zkValue=$zkValue")

        var count_price = ArrayList<BigDecimal>()
        // Each line's total is price × gorderCount; this reads adapter.datas, so setAdapter must
        // already have run.
        for (bean in adapter!!.datas) {
            val multiply = BigDecimal(bean.price.toString()).multiply(BigDecimal(bean.gorderCount.toString()))
            count_price.add(multiply)
        }

        // An empty goods list shows an error toast and skips the server breakdown.
        if (count_price.size > 0) {
            val count_price_total =
                count_price.stream().reduce(BigDecimal.ZERO) { a, b -> a.add(b) }

            //如果总折扣大于商品金额 商品金额计为订单实际支付金额

            if (zkValue.toDouble() >= count_price_total.toDouble()) {
                yjprice = Utils.Decimal1(count_price_total.toString())
            } else {
                yjprice = Utils.Decimal1(zkValue.toString())
            }

            //积分是否能抵扣订单实际支付金额
            if (isuserIntegral && userIntegral >= count_price_total.toDouble()) {


                viewBinding.tvUserIntegral.text =
                    "减¥" + Utils.Decimal1(count_price_total.toString())

            }


            getOrderMoneyDetail()

        } else {
            toasterr("数据错误")
        }

    }

    /**
     * 获取订单费用详情
     */
    fun getOrderMoneyDetail() {
        // Sends the same flags and goods lines that scEcomOrderssave sends, but without the
        // address, pay type and remark, so the server returns the amounts the order would get. On
        // a non-zero result the labels keep the local values from setPrice.
        viewModel.viewModelScope.launch {
            showProgress()

            val reqBody = OrderMoneyDetailBody()
            reqBody.vipOrder = vipOrder
            reqBody.couponCode = couponCode
            reqBody.yue = balanceDeduction
            reqBody.jifen = if (isuserIntegral) {
                "1"
            } else {
                "0"
            }

            val orderDetailParamsList = ArrayList<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()

            for (bean in getAdapter()!!.datas) {
                val data = ScEcomOrderssaveBody.OrderDetailParamsListDTO()
                data.remarks = bean.remarks
                data.gcode = bean.gcode
                // gorderCount is converted with toInt, and shoppingcartId is set only when
                // non-empty, so lines bought directly carry no cart id.
                data.gorderCount = bean.gorderCount.toInt()

                if (!TextUtils.isEmpty(bean.shoppingcartId)) {
                    data.shoppingcartId = bean.shoppingcartId
                }

                orderDetailParamsList.add(data)
            }

            reqBody.orderDetailParamsList = orderDetailParamsList

            val result = viewModel.getOrderMoneyDetail(reqBody)

            dismissProgress()
            if (result.code == 0) {

                // The total to pay comes only from the server (orderMoneyShifu); setPrice never
                // writes tvTotal.
                viewBinding.tvTotal.text = Utils.Decimal1(result.data.orderMoneyShifu.toString())
                viewBinding.tvUserIntegral.text =
                    "减¥" + Utils.Decimal1(result.data.orderJifen.toString())

                orderJifenOri = getEmptyString(result.data.orderJifenOri )
                orderJifen = getEmptyString(result.data.orderJifen.toString())

                viewBinding.tvYPrice.text =
                    "减¥" + Utils.Decimal1(result.data.orderYue.toString())
                if (TextUtils.isEmpty(couponCode)) {
                    viewBinding.tvUserBalance.text = "请选择优惠劵"

                } else {
                    viewBinding.tvUserBalance.text =
                        "减¥" + Utils.Decimal1(result.data.orderYouhui.toString())
                }
                viewBinding.tvOOrderYunfei.text =
                    "减¥" + Utils.Decimal1(result.data.orderMoneyVip.toString())
                // Adds points, balance, coupon and VIP amounts; for example 5 + 10 + 0 + 2 gives
                // 17, which becomes yh_price and the discount label.
                var yh_pirce_dec =
                    BigDecimal(result.data.orderJifen.toString())
                        .add(
                            BigDecimal(result.data.orderYue.toString())
                        )
                        .add(
                            BigDecimal(result.data.orderYouhui.toString())
                        )
                        .add(
                            BigDecimal(result.data.orderMoneyVip.toString())
                        )
                yh_price = yh_pirce_dec.toString()
                viewBinding.tvYh.text = "已优惠" + Utils.Decimal1(yh_pirce_dec.toString()) + "元"



            }
        }


    }

    /**
     * Estimated pay amount that setPrice writes after formatting it with Utils.Decimal1.
     */
    var yjprice = ""

    fun getPrice() {
        val count_price = ArrayList<BigDecimal>()
        for (bean in adapter!!.datas) {
            val multiply = BigDecimal(bean.price.toString()).multiply(BigDecimal(bean.gorderCount.toString()))
            count_price.add(multiply)
        }

        if (count_price.size > 0) {
            val count_price_total =
                count_price.stream().reduce(BigDecimal.ZERO) { a, b -> a.add(b) }

            sumprice = count_price_total.toDouble()
        } else {
            toasterr("数据错误")
        }
    }

    /**
     * 支付状态
     */
    fun payStatus() {
        // Waits 800 ms and then asks once. A status of "1" opens the success screen and finishes;
        // any other non-null status still clears orderCode, so later resumes stop asking, while a
        // null status keeps it for the next onResume.
        viewModel.viewModelScope.launch {
            showProgress()

            delay(800)
            val result = viewModel.getOrderPayResult(orderCode)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {

                val data = result.data
                if (data != null) {
                    if ("1" == data.toString()) {
                        val bundle = Bundle()
                        bundle.putString("orderCode", orderCode)
                        bundle.putInt("payType", payType)
                        bundle.putString("sumPrice", Utils.Decimal1(sumprice.toString()))
                        startActivity(ShopOrderSuccessAct::class.java, bundle)
                        finish()
                    }

                    orderCode = ""
                }

            }

        }

    }

    fun scEcomOrderssave() {
        // The request carries the address, pay type, deduction flags, coupon, VIP flag, remark and
        // goods lines. The response either marks the order complete or contains the payment data
        // for payType.
        viewModel.viewModelScope.launch {
            showProgress()

            val reqBody = ScEcomOrderssaveBody()
            reqBody.addressId = addrCode
            reqBody.payType = payType
            reqBody.jifen = if (isuserIntegral) {
                "1"
            } else {
                "0"
            }
            reqBody.yue = balanceDeduction
            reqBody.vipOrder = vipOrder

            reqBody.couponCode = couponCode
            // The remark is read from the input field at submit time, so text typed after this
            // point is not sent.
            reqBody.remarks = viewBinding.edRemark.text.toString()

            val orderDetailParamsList = ArrayList<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()

            for (bean in getAdapter()!!.datas) {
                val data = ScEcomOrderssaveBody.OrderDetailParamsListDTO()
                data.remarks = bean.remarks
                data.gcode = bean.gcode
                data.gorderCount = bean.gorderCount.toInt()

                if (!TextUtils.isEmpty(bean.shoppingcartId)) {
                    data.shoppingcartId = bean.shoppingcartId
                }

                orderDetailParamsList.add(data)
            }

            reqBody.orderDetailParamsList = orderDetailParamsList

            val result = viewModel.scEcomOrderssave(reqBody)

            if (checkHttpCode(result.code, result.msg)) {
                val data = result.data
                // An accepted response without data ends here and leaves orderCode as it was.
                if (data == null) {
                    dismissProgress()
                    return@launch
                }

                // Stored before any payment step, so onResume's payStatus can look up this order
                // once the user returns from the payment app.
                orderCode = getEmptyString(data.orderCode)

                // Either completion flag means nothing is left to pay, so the success screen opens
                // without starting a payment.
                if (data.isIsCompleted || data.isComplete) {

                    //提交成功
                    val bundle = Bundle()
                    bundle.putString("orderCode", orderCode)
                    bundle.putInt("payType", payType)
                    bundle.putString("sumPrice", Utils.Decimal1(sumprice.toString()))
                    startActivity(ShopOrderSuccessAct::class.java, bundle)
                    finish()

                    return@launch
                } else {
                    if ("2" == payType.toString()) {
                        //支付宝支付 走支付流程 首先吊起支付宝支付
                        val payInfo = data.payInfo


                        // payInfoAction runs on the IO dispatcher, and this coroutine waits until
                        // it returns.
                        withContext(Dispatchers.IO) {
                            viewModel.payInfoAction(this@OrderSubmitAct, payInfo)
                        }
                    }

                    if ("1" == payType.toString()) {
                        // An empty appid shows an error toast and sends no payment request.
                        if (TextUtils.isEmpty(data.appid)) {
                            toasterr("appid为空")
                        } else {
                            regToWx(data.appid)

                            // A separate IWXAPI instance is created and registered for this send;
                            // regToWx only stores its own instance in api.
                            val msgApi = WXAPIFactory.createWXAPI(mContext, data.appid)
                            msgApi.registerApp(data.appid)
                            val request = PayReq()

                            request.appId = data.appid//应用ID
                            request.partnerId = data.partnerid//商户号
                            request.prepayId = data.prepayid//预支付交易会话ID
                            // packageValue is the fixed "Sign=WXPay" that the WeChat SDK expects;
                            // the other fields are copied unchanged from the server's prepay data.
                            request.packageValue = "Sign=WXPay"//扩展字段 固定值：Sign=WXPay
                            request.nonceStr = data.noncestr//随机字符串
                            request.timeStamp = data.timestamp//时间戳
                            request.sign = data.sign//签名

                            var json = Gson().toJson(
                                request
                            )
                            Log.i("test15", json)
                            msgApi.sendReq(request)
                        }

                    }
                }

            } else {
                dismissProgress()
                return@launch
            }

            dismissProgress()
        }
    }

    /**
     * Instance created by regToWx.
     */
    private var api: IWXAPI? = null

    private fun regToWx(appid: String) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, appid, true)
    }

    fun getAdapter(): CommonAdapter<AddorderBody.OrderDetailHLParamsListDTO>? {
        return adapter
    }

    fun setAdapter(adapter: CommonAdapter<AddorderBody.OrderDetailHLParamsListDTO>?) {
        this.adapter = adapter
    }

    /**
     * Builds the goods list that getPrice, setPrice and both request builders read; mContext must
     * be non-null here.
     */
    fun setAdapter(datas: List<AddorderBody.OrderDetailHLParamsListDTO>) {

        adapter = OrderSubmitAdapter(
            datas,
            this,
            mContext!!,
            R.layout.item_order_detail
        )
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    var adapter1: CommonAdapter<SelectEntity>? = null
    /**
     * Shows the payment-method options built in doBusiness.
     */
    fun setAdapter1(datas: java.util.ArrayList<SelectEntity>) {

        adapter1 = OrderSubmitPayTypeAdapter(
            datas,
            this,
            mContext!!,
            R.layout.item_pay_type
        )
        viewBinding.recyclerview1.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview1.adapter = adapter1
    }

    var mLocationOption: AMapLocationClientOption? = null
    var mLocationClient: AMapLocationClient? = null

    /**
     * 初始化定位配置类
     */
    @Throws(Exception::class)
    fun initLocation() {
        // Starts AMap location in battery-saving mode. Each fix with errorCode 0 goes to
        // locationAction and every other callback to locationFailAction, both launched
        // on the main dispatcher.
        showProgress()
        // 初始化定位参数
        mLocationOption = AMapLocationClientOption();
        // 定位模式：Battery_Saving为低功耗模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
        // Continuous mode keeps calling back until onDestroy stops the client.
        mLocationOption!!.isOnceLocation = false;
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (aMapLocation != null && aMapLocation.errorCode == 0) {

                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        locationAction(aMapLocation)
                    }

                } else {

                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        locationFailAction()
                    }

                    Log.i("test15", "${aMapLocation?.errorCode}: ${aMapLocation?.errorInfo}")
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    fun getZtinfo(): ShopEntity.DataDTO.ListDTO? {
        return ztinfo
    }

    fun setZtinfo(ztinfo: ShopEntity.DataDTO.ListDTO?) {
        this.ztinfo = ztinfo
    }


    fun getZtdlist(): ArrayList<ShopEntity.DataDTO.ListDTO>? {
        return ztdlist
    }

    fun setZtdlist(ztdlist: ArrayList<ShopEntity.DataDTO.ListDTO>?) {
        this.ztdlist = ztdlist
    }

    fun shoplist() {
        // Queries the pickup list using NetworkUtil.GpsX and GpsY, stores the list and takes its
        // first entry as ztinfo. An empty or missing list keeps the previous ztinfo, which is
        // still passed to setZtInfo.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val result = viewModel.shoplist(NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (result.data != null) {
                    val list = result.data.list
                    if (list != null) {
                        setZtdlist(list as ArrayList<ShopEntity.DataDTO.ListDTO>)

                        if (list.size > 0) {
                            setZtinfo(list[0])
                        }
                    }
                }
                setZtInfo(getZtinfo())
            }
        }
    }

    fun setZtInfo(ztinfo: ShopEntity.DataDTO.ListDTO?) {
    }

    /**
     * Only a client that initLocation created is stopped and then destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁定位
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }

        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * Handles only a RESULT_OK return from the address picker; it stores the picked id and reloads
     * addresses so the observer selects and displays that entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (RequestCode1 == requestCode) {
                try {
                    seladdrCode = data?.getStringExtra("addrCode").toString()
                } catch (e: Exception) {

                }

                viewModel.Addrlist()
            }
        }
    }

}
