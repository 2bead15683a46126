/*
 * Runs the checkout screen for a single service: it loads the service, the seller and the buyer,
 * fills in the buyer's contact and address, validates the form, and shows a payment popup whose
 * amount depends on whether the account balance is used. Data comes from PlaceOrderViewModel
 * suspend calls launched in coroutines, and the activity's fields (goutPrice, gtype, areaCode,
 * userCode, balanceDeduction, orderCode) carry state between those calls and the UI callbacks.
 * Submitting saves the order and then either goes straight to the success screen or hands off to
 * Alipay or WeChat Pay. When the screen resumes with a pending orderCode, it polls the server for
 * the payment result.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActPlaceOrderBinding
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.SaveServiceOrderBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.popup.PayType1Popup
import com.zalvalio.ornaments.utils.DecimalUtil
import com.zalvalio.ornaments.viewmodel.PlaceOrderViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model type and view binding type come from the base class's type parameters; the
 * viewBinding and viewModel fields used below come from it too.
 */
class PlaceOrderAct : BaseFullscreenVMActivity<PlaceOrderViewModel, ActPlaceOrderBinding>() {
    /**
     * Created once in initPicker and shown by showJD, so initPicker must run before the area row
     * can be tapped.
     */
    var cityPicker: JDCityPicker? = null//地址选择控件
    /**
     * Recreated on every tap of the submit button; setPrice, dk and the price callbacks all use it
     * with !!, so they assume the submit flow has already run.
     */
    var payPopup: PayType1Popup? = null

    /**
     * Each missing key falls back to an empty string, so these fields are never null; a null
     * bundle keeps the defaults, including gtype "1".
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            gcode = it.getString("gcode", "")
            saleUserCode = it.getString("saleUserCode", "")
            gname = it.getString("gname", "")
            gmsg = it.getString("gmsg", "")
            gtype = it.getString("gtype", "")
        }
    }

    /**
     * The back button, area row and submit button are all routed through widgetClick, while the
     * seller link opens TaInfoAct directly with saleUserCode.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "下服务单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linArea.setOnClickListener(this)
        viewBinding.ivSure.setOnClickListener(this)
        viewBinding.tvGname.text = gname
        viewBinding.tvTa.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode", saleUserCode)
            startActivity(TaInfoAct::class.java, bundle)
        }
        // The three loaders each launch their own coroutine, so their results can arrive in any
        // order.
        viewPersonalInfo()
        initPicker()
        serviceUserInfoview()
    }

    /**
     * Fallback address source used by serviceUserInfoview: it scans the saved address list and
     * fills the form only from entries marked default.
     */
    fun Addrlist1(){
        viewModel.viewModelScope.launch {
            val result = viewModel.Addrlist1()
            if (result.code == 0) {
                result.data?.let { listBean ->
                    listBean.list?.let { list ->
                        if (list.size > 0) {
                            for (item in list) {
                                // If several entries are flagged default, each one overwrites the
                                // fields, so the last one wins; if none is flagged, the form stays
                                // empty.
                                if (item.isDefault==1) {
                                    val addrAddr = item.addrAddr
                                    val areaNames = item.areaNames
                                    viewBinding.tvAddress. text = getEmptyString(areaNames)
                                    viewBinding.edAddrAddr.setText(getEmptyString(addrAddr))
                                    // areaCode is what the submit check in widgetClick tests for
                                    // physical goods, so a default address is enough to pass it.
                                    areaCode = item.areaCode

                                }
                            }
                        }
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }
    /**
     * Prefills buyer name, phone and e-mail from the stored service profile. The address comes
     * from here only when the profile has an areaCode; otherwise Addrlist1 supplies it.
     */
    fun serviceUserInfoview(){
        viewModel.viewModelScope.launch {
            val result = viewModel.serviceUserInfoview()
            if (result.code == 0) {
                result.data?.let {
                    viewBinding.edUserName.setText(getEmptyString(it.userName))
                    viewBinding.edUserMobile.setText(getEmptyString(it.userMobile))
                    viewBinding.edEMail.setText(getEmptyString(it.eMail))
                    if (!TextUtils.isEmpty(it.areaCode)) {
                        viewBinding.tvAddress. text = getEmptyString(it.areaNames)
                        viewBinding.edAddrAddr.setText(getEmptyString(it.addrAddr))
                        areaCode = getEmptyString(it.areaCode)
                    }else{
                        // No profile area, so fall back to the default saved address.
                        Addrlist1()
                    }
                }
            }
        }
    }
    //判断是微信支付还是支付宝支付
    var payType = 2
    /**
     * Set from the saved order; a non-empty value makes onResume poll the payment status, and
     * payStatus clears it once the server answers.
     */
    var orderCode = ""
    /**
     * Loads the seller profile, the service details and the buyer's own profile one after another,
     * then updates the UI. A failed service call only skips the service section, but a failed
     * seller or buyer call stops the rest.
     */
    fun viewPersonalInfo() {
        viewModel.viewModelScope.launch {
            showProgress()
            val sellerResult = viewModel.viewPersonalInfo(saleUserCode)
            // The service details set goutPrice and gtype, which the price logic and form
            // validation use later.
            val serviceResult = viewModel.serviceInfo(gcode)
            val buyerResult = viewModel.personalInfo()
            dismissProgress()
            if (serviceResult.code == 0) {
                serviceResult.data?.let {
                    // goutPrice keeps the formatted text, which setPrice and dk later parse with
                    // BigDecimal.
                    goutPrice=Utils.Decimal1(it.goutPrice.toString())
                    gtype = getEmptyString(it.gtype)
                    viewBinding.tvGname.text = getEmptyString(it.gname)
                    viewBinding.tvGdes.text= Html.fromHtml(Utils.getEmptyString(it.gdes))
                    viewBinding.tvGoutPrice.text = "¥${Utils.Decimal1(it.goutPrice.toString())}"
                    GlideUtils.load(mContext!!, it.gimg, viewBinding.image)
                    viewBinding.tvServiceStar.text =Utils.Decimal3(it.serviceStar)
                    viewBinding.tvSaleCounts.text = "服务次数：${it.saleCounts}次"
                    viewBinding.tvCateName.text = getEmptyString(it.cateName)
                    viewBinding.tvCateName.visibility =
                        if (TextUtils.isEmpty(it.cateName)) View.GONE else View.VISIBLE
                    // For gtype "1", the area picker and street address rows are shown and e-mail
                    // is hidden; any other value shows only e-mail. This must match the branches
                    // in widgetClick.
                    viewBinding.linEMail.visibility = if ("1" == gtype) View.GONE else View.VISIBLE
                    viewBinding.linArea.visibility = if ("1" == gtype) View.VISIBLE else View.GONE
                    viewBinding.linAddrAdd.visibility = if ("1" == gtype) View.VISIBLE else View.GONE
                }
            }
            // This check runs after the service section, so service details are still shown when
            // the seller lookup fails.
            if (sellerResult.code != 0) {
                toasterr(sellerResult.msg)
                return@launch
            }
            if (buyerResult.code != 0) {
                toasterr(buyerResult.msg)
                return@launch
            }
            // Without this userCode, submitting stops with an error toast.
            buyerResult.data?.let {
                userCode=it.userCode
            }
            sellerResult.data?.let {
                GlideUtils.load(mContext!!, it.userHeader, viewBinding.ta.imgHead)
                // An empty level or a level of 1 or less hides the VIP badge; for example, "3"
                // shows it. A level that is not an integer would throw here.
                viewBinding.ta.imageVip.visibility =
                    if (TextUtils.isEmpty(it.userLevel) || it.userLevel.toInt() <= 1) View.GONE else
                        View.VISIBLE
                viewBinding.ta.tvUserName.text = getEmptyString(it.userName)
                // For example, "4.8" becomes 4 stars; text that cannot be parsed leaves 0.
                var userStar = 0
                try {
                    userStar = it.userStar.toDouble().toInt()
                } catch (e: Exception) {
                }
                viewBinding.ta.ratingBar.setStar(userStar)
            }

        }
    }

    /**
     * The balance as text, filled only by dk; until then it is empty and is treated as "0".
     */
    var y_price: String = ""//余额
    /**
     * Sent as the yue field of both the price query and the saved order.
     */
    var balanceDeduction: String = "1"//0不使用1使用 使用余额抵扣
    /**
     * Sets the popup amount in two steps. First it shows a local estimate: price minus the balance
     * via DecimalUtil.getPayablePrice, or the full price when the balance is off. Then it asks the
     * server for the real payable amount and deduction, which overwrite the estimate.
     */
    fun setPrice(){
        if ("1".equals(balanceDeduction)) {
            // For example, if getPayablePrice returns 70 for a price of 100, the deduction shown
            // is 100 - 70 = 30.
            val payablePrice = DecimalUtil.getPayablePrice(
                BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0"),
                BigDecimal(if (!TextUtils.isEmpty(y_price)) y_price else "0")
            ).toDouble()
            //抵扣价格
            val subtract = BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0").subtract(
                BigDecimal(payablePrice)
            ).toDouble()
            // payPopup must already exist; this is only called from the submit flow and from
            // inside the dk popup.
            payPopup!!.setPrice(Utils.Decimal1(payablePrice.toString()))
            payPopup!!.tv_y_price.text =
                "减¥${Utils.Decimal1(subtract.toString())}"
        } else {
            payPopup!!.setPrice(Utils.Decimal1(goutPrice))
            payPopup!!.tv_y_price.text =
                "减¥${Utils.Decimal1("0")}"
        }
        // The server is asked for one unit of this service, with the current balance choice as the
        // deduction flag.
        viewModel.viewModelScope.launch {
            showProgress()
            var body= OrderMoneyDetailBody()
            body.yue=balanceDeduction
            val detail= ScEcomOrderssaveBody.OrderDetailParamsListDTO()
            detail.gcode= gcode
            detail.gorderCount=1
            var details=ArrayList<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()
            details.add(detail)
            body.orderDetailParamsList=details
            val result = viewModel.getOrderMoneyDetail(body)
            dismissProgress()
            if (result.code == 0) {
                // The server's payable amount and deducted balance replace the local estimate; on
                // a non-zero code, the estimate stays.
                payPopup!!.setPrice(Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                payPopup!!.tv_y_price.text =
                    "减¥${Utils.Decimal1(result.data!!.orderYue.toString())}"
            }
        }
    }
    /**
     * Opens the balance-deduction chooser from the payment popup. It first refreshes the balance
     * from the buyer profile, then lists two options whose codes "1" and "0" become the new
     * balanceDeduction.
     */
    fun dk(){
        lifecycleScope.launch {
            showProgress()
            val result = viewModel?.personalInfo()
            dismissProgress()
            // An empty balance keeps the previous y_price, so the deduction estimate may use stale
            // or zero data.
            if (result!!.code == 0) {
                result.data?.let {
                    if (!TextUtils.isEmpty(it.userBalance)){
                        y_price = it.userBalance
                    }
                }
            }
            //抵扣价格
            var subtract=0.00
            // The deduction is computed only while the balance is on; otherwise the chooser shows
            // 0.
            if ("1".equals(balanceDeduction)) {
                //抵扣价格
                 subtract = BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0").subtract(
                    BigDecimal(
                        DecimalUtil.getPayablePrice(
                            BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0"),
                            BigDecimal(if (!TextUtils.isEmpty(y_price)) y_price else "0")
                        ).toDouble()
                    )
                ).toDouble()
            }
            // The selected flag of each row reflects the current balanceDeduction, so reopening
            // the chooser keeps the last choice.
            val list = mutableListOf<SelectEntity>()
            list.add(
                SelectEntity(
                    "使用余额抵扣,当前余额:"+Utils.Decima5(y_price),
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
             val popup = DkPopup(mContext, "")
             popup.popupGravity = Gravity.BOTTOM
             popup.showPopupWindow()
             // The adapter is set after the popup is shown, following the order used for payPopup.
             popup.setAdapter(list)
            popup.setPrice("¥"+Utils.Decimal1(subtract.toString()))
            popup.setJiFne("当前余额：¥"+Utils.Decimal1(y_price))
             // The confirm button commits the choice, repeats the server price query from
             // setPrice, and updates payPopup with the result.
             popup.setOnSelectClick(object : DkPopup.OnSelectClick {
                 override fun sure(code: String) {
                     balanceDeduction = code

                     // Unlike setPrice, no local estimate is shown first; the popup keeps its old
                     // amount until the server answers with code 0.
                     viewModel.viewModelScope.launch {
                         showProgress()
                         var body= OrderMoneyDetailBody()
                         body.yue=balanceDeduction
                         val detail= ScEcomOrderssaveBody.OrderDetailParamsListDTO()
                         detail.gcode= gcode
                         detail.gorderCount=1
                         var details=ArrayList<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()
                         details.add(detail)
                         body.orderDetailParamsList=details
                         val result = viewModel.getOrderMoneyDetail(body)
                         dismissProgress()
                         if (result.code == 0) {
                             payPopup!!.setPrice(Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                             payPopup!!.tv_y_price.text =
                                 "减¥${Utils.Decimal1(result.data!!.orderYue.toString())}"
                         }
                     }

                     popup.dismiss()
                 }
             })

             // Tapping a row previews the deduction inside the chooser but does not change
             // balanceDeduction.
             popup.setOnViewItemClick(object : DkPopup.onViewItemClick{
                 override fun sure(code: String) {
                     // setPrice still uses the committed balanceDeduction, not the tapped code, so
                     // the payment popup only reflects the old choice until confirm.
                     setPrice()
                     var subtract = 0.00
                     if ("1" == code) {
                         subtract = BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0").subtract(
                             BigDecimal(
                                 DecimalUtil.getPayablePrice(
                                     BigDecimal(if (!TextUtils.isEmpty(goutPrice)) goutPrice else "0"),
                                     BigDecimal(if (!TextUtils.isEmpty(y_price)) y_price else "0")
                                 ).toDouble()
                             )
                         ).toDouble()
                     }
                     popup.setPrice("¥"+Utils.Decimal1(subtract.toString()))
                 }

             })
        }
    }
    /**
     * Handles the back button, the area row and the submit button that widgetClick receives from
     * doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_area -> {
                showJD()
            }
            // Submit validates the form in a fixed order and stops at the first empty field with a
            // toast; the order body is built only after every check passes.
            R.id.iv_sure -> {
                if (TextUtils.isEmpty(userCode)) {
                    toasterr("获取用户信息失败")
                    return
                }
                val userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    toasterr("请填写买家姓名")
                    return
                }
                val userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)) {
                    toasterr("请填写买家电话")
                    return
                }
                var addrAddr = ""
                var eMail = ""
                // Physical goods (gtype "1") need an area and a street address; everything else
                // needs an e-mail. Only the matching fields are copied into the body.
                if ("1".equals(gtype)) {
                    if (TextUtils.isEmpty(areaCode)) {
                        toasterr("请选择省市区")
                        return
                    }
                    addrAddr = viewBinding.edAddrAddr.text.toString()
                    if (TextUtils.isEmpty(addrAddr)) {
                        toasterr("请填写详细地址")
                        return
                    }
                } else {
                    eMail = viewBinding.edEMail.text.toString()
                    if (TextUtils.isEmpty(eMail)) {
                        toasterr("请填写买家邮箱")
                        return
                    }
                }
                val body = SaveServiceOrderBody()
                body.gcode=gcode
                body.userCode = userCode
                body.userName = userName
                body.userMobile = userMobile
                if ("1".equals(gtype)) {
                    body.areaCode = areaCode
                    body.addrAddr = addrAddr
                } else {
                    body.eMail = eMail
                }
                body.saleUserCode = saleUserCode

                // Alipay, code "2", is preselected, matching the default payType of 2.
                val list = mutableListOf<SelectEntity>()
                list.add(SelectEntity("微信支付", false,"1"))
                list.add(SelectEntity("支付宝支付", true, "2"))
                // The popup is shown with the full price first, then setPrice replaces it with the
                // estimate and the server amount.
                payPopup = PayType1Popup(mContext)
                payPopup!!.popupGravity = Gravity.BOTTOM
                payPopup!!.showPopupWindow()
                payPopup!!.setPrice(Utils.Decimal1(goutPrice))
                payPopup!!.setAdapter(list)
                setPrice()
                // The chosen code both selects the payment branch below and is sent as the order's
                // payType; balanceDeduction is read at the moment of paying, so the latest chooser
                // choice is saved.
                payPopup!!.setSel(object : PayType1Popup.Sel {
                    override fun pay(bcCode: String) {
                        payPopup!!.dismiss()
                        payType = bcCode.toInt()
                        body.payType= bcCode
                        body.yue= balanceDeduction
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.saveServiceOrder(body)
                            dismissProgress()
                            // On failure, orderCode keeps its previous value.
                            if (result.code!=0){
                                toasterr(result.msg)
                                return@launch
                            }
                            result.data?.let { dto ->
                                orderCode = getEmptyString(dto.orderCode)

                                // An order the server reports as already complete, for example one
                                // fully covered by the balance, goes straight to the success
                                // screen without any payment SDK.
                                if (dto.isIsCompleted || dto.isComplete){
                                    val bundle = Bundle()
                                    bundle.putString("orderCode",orderCode)
                                    bundle.putInt("payType",payType)
                                    bundle.putInt("type",3)
                                    bundle.putString("sumPrice",Utils.Decimal1(goutPrice))
                                    startActivity(ShopOrderSuccessAct::class.java,bundle)
                                    finish()
                                    return@launch
                                }

                                //判断是支付宝还是微信支付
                                if ("2" == payType.toString()) {
                                    // The Alipay order string is taken as the server returned it.
                                    val payInfo = dto.payInfo
                                    //子线程来处理
                                    withContext(Dispatchers.IO) {
                                        //支付和查询状态是同步的代码，在主线程无效，
                                        val payTask = PayTask(this@PlaceOrderAct)
                                        // payV2 blocks until the Alipay flow ends, so it runs on
                                        // the IO dispatcher. The result string is only logged; the
                                        // real outcome comes from payStatus when the screen
                                        // resumes.
                                        val result = payTask.payV2(payInfo, true)
                                        Log.i("test15", "result=" + result)
                                    }
                                }
                                // WeChat needs the server's appid; without it, the order stays
                                // unpaid and orderCode stays set, so onResume will still poll.
                                if ("1" == payType.toString()) { ///微信
                                    if (TextUtils.isEmpty(dto.appid)) {
                                        toasterr("appid为空")
                                        return@launch
                                    }
                                    // regToWx keeps its own api instance, separate from msgApi,
                                    // which is the one that registers and sends the request.
                                    regToWx(dto.appid)
                                    val msgApi = WXAPIFactory.createWXAPI(mContext, dto.appid)
                                    msgApi.registerApp(dto.appid)
                                    val request = PayReq()
                                    request.appId = dto.appid
                                    request.partnerId = dto.partnerid
                                    request.prepayId = dto.prepayid
                                    // Every request field except packageValue is copied from the
                                    // server response.
                                    request.packageValue = "Sign=WXPay"
                                    request.nonceStr = dto.noncestr
                                    request.timeStamp = dto.timestamp
                                    request.sign = dto.sign
                                    Log.i("test15", Gson().toJson(request))
                                    msgApi.sendReq(request)
                                }
                            }
                        }
                    }
                })
                (payPopup as PayType1Popup).lin_dk.setOnClickListener { dk() }
            }
        }
    }

    /**
     * Relies on initPicker having created cityPicker in doBusiness.
     */
    private fun showJD() {
        cityPicker!!.showCityPicker()
    }
    /**
     * Its initial value is replaced by PRO_CITY_DIS in initPicker before the picker is configured.
     */
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()
    /**
     * Sets up a province-city-district picker whose selection writes the address text and the
     * district id.
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {

            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                viewBinding.tvAddress.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                viewBinding.tvAddress.setText(
                    province.name + " " + city.name + " " + district.name

                )
                // The district id becomes areaCode, replacing any code from the profile or the
                // default address.
                areaCode = district.id
            }

            override fun onCancel() {
            }

        })
    }
    var goutPrice = ""
    var userCode=""

    //服务达人默认信息
    var areaCode = ""
    var gcode=""
    var saleUserCode=""
    var gname=""//服务名称
    var gmsg=""
    /**
     * Drives both the visible form rows and the submit validation, so "1" means an address is
     * needed and any other value means e-mail.
     */
    var gtype="1"////1商品,2虚拟物品

    private var api: IWXAPI? = null
    /**
     * Only stores a new IWXAPI for appid in api; the payment itself is sent through the instance
     * made in the pay callback.
     */
    internal fun regToWx(appid: String) {
        //初始化IWXAPI实例，第二个参数是APPID
        api = WXAPIFactory.createWXAPI(this, appid, true)
    }
    var ispay = false
    /**
     * Coming back from a payment app resumes this screen, so a pending orderCode triggers a status
     * check; on the first resume it is empty and nothing is queried.
     */
    override fun onResume() {
        super.onResume()
        Log.i("test77","onResume")
        if (!TextUtils.isEmpty(orderCode)){
            payStatus()
        }
    }
    /**
     * Waits 800 ms, then queries the payment result of orderCode. A value of "1" opens the success
     * screen and closes this one.
     */
    fun payStatus(){
        viewModel.viewModelScope.launch {
            showProgress()
            delay(800)
            val result = viewModel.getOrderPayResult(orderCode)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (result.data != null) {
                    // Any other non-null value keeps the user here, but orderCode is still cleared
                    // below.
                    if ("1" == result.data.toString()) {
                        val bundle = Bundle()
                        bundle.putString("orderCode",orderCode)
                        bundle.putInt("payType",payType)
                        bundle.putInt("type",3)
                        bundle.putString("sumPrice",Utils.Decimal1(goutPrice))
                        startActivity(ShopOrderSuccessAct::class.java,bundle)
                        finish()
                    }
                    // Clearing the code stops later resumes from polling again; a null result or a
                    // failed check leaves it set, so the next resume retries.
                    orderCode=""
                }
            }
        }
    }
}
