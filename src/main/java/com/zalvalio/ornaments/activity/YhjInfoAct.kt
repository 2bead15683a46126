/*
 * Shows one exchangeable item, identified by the gcode launch extra, and places a points exchange
 * order for it. doBusiness wires the back and buy buttons, the scroll-driven status bar colour and
 * the first boxGoodsview load, which fills the name, price, exchanged count, a banner built from
 * comma-separated image URLs and a WebView holding the item's HTML. The buy button first asks for
 * confirmation; when gtype is "1", showGoods fetches addresses and opens ExchangePopup, otherwise
 * save orders at once with no address. Picking another address goes through AddressListAct under
 * RequestCode1, and onActivityResult stores the returned code in seladdrCode and reopens
 * showGoods. A successful save opens YhjSuccessAct and reloads the item.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.google.android.material.appbar.AppBarLayout
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.adapter.ImageNetAdapter2
import com.zalvalio.ornaments.databinding.ActYhjInfoBinding
import com.zalvalio.ornaments.entity.DataBean
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody2
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.AddressSelectPopup
import com.zalvalio.ornaments.popup.ExchangePopup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.GoodsViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The overridden hooks come from BaseFullscreenVMActivity; viewModel, viewBinding, mContext and
 * the progress and toast helpers are used here without being declared in this class.
 */
class YhjInfoAct : BaseFullscreenVMActivity<GoodsViewModel, ActYhjInfoBinding>() {
    var addressPopup: AddressSelectPopup? = null

    var popup: ExchangePopup? = null
    /**
     * Whole-number points price set by boxGoodsview, compared with userIntegral in showGoods and
     * passed to the success screen.
     */
    var goutPrice = 0
    var userIntegral = 0


    var intoAddress = false
    /**
     * Item code from the launch bundle, empty when the extra is absent; it is sent to boxGoodsview
     * and used as the single order line in save.
     */
    var gcode = ""

    // "1" 时兑换前需选择收货地址
    var gtype = "2"
    var isaddress = false
    /**
     * Address code that both address lookups prefer over the default; filled from AddressListAct's
     * result, or by the observer from the first default address.
     */
    var seladdrCode = ""
    /**
     * Address chosen in the AddressSelectPopup path; showGoods declares its own local of the same
     * name and does not touch this field.
     */
    var addrCode = ""
    /**
     * Links both address list launches to the check in onActivityResult.
     */
    private val RequestCode1 = 12

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.image_buy -> {
                PopupUtil.showChange(
                    mContext!!,
                    object : OnTipsClickListener {
                        override fun leftClick() {
                        }

                        // Only the right button proceeds; the left button does nothing.
                        override fun rightClick() {
                            // Type "1" needs a delivery address, so the address popup comes first;
                            // any other type orders at once with an empty id, which save leaves
                            // off the request body.
                            if ("1" == gtype) {
                                showGoods()
                            } else {
                                save("")
                            }
                        }
                    })
            }
        }
    }

    override fun doBusiness(context: Context?) {
        viewBinding.top.title.text = ""
        changeStatusBarTextImgColor(false)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageBuy.setOnClickListener(this)
        // onOffsetChanged only posts work to the view, so the scroll listener is attached after
        // layout while boxGoodsview is already loading.
        onOffsetChanged()
        boxGoodsview()

        // Reacts to address list results delivered through this LiveData; a zero code shows
        // AddressSelectPopup with the preferred address, any other code toasts the message.
        viewModel.AddrlistEntityLiveData.observe(this) {
            it?.let {
                dismissProgress()
                isaddress = false
                if (it.code == 0) {
                    // The popup is built once and reused; the click listeners below are set again
                    // on every emission, each replacing the previous one.
                    if (addressPopup == null) {
                        addressPopup = AddressSelectPopup(context)
                        addressPopup!!.setPopupGravity(Gravity.BOTTOM)
                    }
                    if (!addressPopup!!.isShowing) {
                        addressPopup!!.showPopupWindow()
                    }
                    // Confirm refuses while addrCode is empty; otherwise it closes the popup and
                    // orders with that address.
                    addressPopup!!.image_buy!!.setOnClickListener {
                        if (TextUtils.isEmpty(addrCode)) {
                            toasterr("请选选择地址")
                            return@setOnClickListener
                        }
                        addressPopup?.dismiss()
                        save(addrCode)
                    }
                    // Opens the address list with type 1 and the current selection; the result
                    // comes back through onActivityResult.
                    addressPopup!!.lin_address!!.setOnClickListener {
                        intoAddress = true
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        bundle.putString("seladdrCode", seladdrCode)
                        _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
                    }

                    if (it.data?.list != null && it.data.list.size > 0) {
                        visible(addressPopup?.linAddressInfo)
                        gone(addressPopup?.tvNoData)
                        // With a remembered seladdrCode only that code matches; without one the
                        // first default address is taken and remembered in seladdrCode. The loop
                        // stops at the first match.
                        for (item in it.data.list) {
                            if (!TextUtils.isEmpty(seladdrCode)) {
                                if (item.addrCode.equals(seladdrCode)) {
                                    isaddress = true
                                    addrCode = item.addrCode
                                    if (item.isDefault == 1) {
                                        visible(addressPopup?.imageDef)
                                    } else {
                                        gone(addressPopup?.imageDef)
                                    }
                                    addressPopup?.tvAreaNames!!.text = item.areaNames
                                    addressPopup?.tvAddress!!.text =
                                        item.addrAddr
                                    var phone: String
                                    // Masks the middle of the number, e.g. "13812345678" becomes
                                    // "138****5678"; numbers shorter than four characters make
                                    // substring throw, so the raw number is shown instead.
                                    try {
                                        phone = item.userMobile.substring(0, 3) + "****" +
                                                item.userMobile.substring(item.userMobile.length - 4)
                                    } catch (e: Exception) {
                                        phone = item.userMobile
                                    }
                                    addressPopup?.tvUser!!.text = item.userName + "   " + phone
                                    break
                                }
                            } else {
                                if (item.isDefault == 1) {
                                    seladdrCode = item.addrCode
                                    isaddress = true
                                    addrCode = item.addrCode

                                    // isDefault is already 1 in this branch, so the default mark
                                    // is always shown here.
                                    if (item.isDefault == 1) {
                                        visible(addressPopup?.imageDef)
                                    } else {
                                        gone(addressPopup?.imageDef)
                                    }

                                    addressPopup?.tvAreaNames!!.text = item.areaNames
                                    addressPopup?.tvAddress!!.text =
                                        item.addrAddr
                                    var phone: String
                                    try {
                                        phone = item.userMobile.substring(0, 3) + "****" +
                                                item.userMobile.substring(item.userMobile.length - 4)
                                    } catch (e: Exception) {
                                        phone = item.userMobile
                                    }
                                    addressPopup?.tvUser!!.text = item.userName + "   " + phone
                                    break
                                }
                            }
                        }
                        // A non-empty list can still end without a match, so visibility follows
                        // addrCode rather than the list size.
                        if (!TextUtils.isEmpty(addrCode)) {
                            visible(addressPopup?.linAddressInfo)
                            gone(addressPopup?.tvNoData)
                        } else {
                            invisible(addressPopup?.linAddressInfo)
                            visible(addressPopup?.tvNoData)
                        }
                    } else {
                        invisible(addressPopup?.linAddressInfo)
                        visible(addressPopup?.tvNoData)
                    }
                } else {
                    toast(it.msg)
                }

            }
        }
    }

    /**
     * Loads the item for gcode and fills the screen; nothing is updated when checkHttpCode rejects
     * the response or data is null.
     */
    fun boxGoodsview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.boxGoodsview(gcode)
            dismissProgress()

            if (checkHttpCode(result.code, result.msg)) {
                result.data?.let { data ->
                    gtype = getEmptyString(data.gtype)
                    viewBinding.tvGname.text = getEmptyString(data.gname)
                    // The formatted price is parsed and truncated toward zero, e.g. a string
                    // "12.9" gives 12, so goutPrice can be lower than the price shown beside it.
                    goutPrice = Utils.Decimal5(data.goutPrice.toString()).toDouble().toInt()
                    viewBinding.tvGoutPrice.text = Utils.Decimal5(data.goutPrice.toString()) + "积分"
                    viewBinding.tvGoutPrice1.text = "¥" + Utils.Decimal1(data.goutPrice.toString())
                    viewBinding.tvGsalenum.text = "已兑换" + data.gsalenum + "件"
                    data.gmsg?.let { gmsg ->
                        loadHtmlContent(gmsg)
                    }

                    // Each comma-separated URL becomes one banner page, with the URL in both
                    // DataBean text fields; no banner is set when gimg2 is empty.
                    if (!TextUtils.isEmpty(data.gimg2)) {
                        val list = arrayListOf<DataBean>()
                        for (item in
                        data.gimg2.split(",")) {
                            list.add(DataBean(item, item, 0))
                        }
                        initBanner(list)
                    }

                }
            }

        }
    }

    /**
     * Fetches the address list, picks an address and shows ExchangePopup with the name, address,
     * price and lack flag; a non-zero code only toasts.
     */
    fun showGoods() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.Addrlist1()
            userIntegral = viewModel.personalInfo().data?.userIntegral?.toDoubleOrNull()?.toInt() ?: userIntegral

            dismissProgress()
            if (result.code == 0) {
                // Local to this call and captured by the confirm callback below, so a later
                // showGoods call builds a new value without affecting the field.
                var addrCode = ""

                var userName = ""
                var userMobile = ""
                var address = ""
                if (result.data != null && result.data!!.list != null && result.data!!.list.size > 0) {
                    // The loop does not stop at a match, so when several items match, the last one
                    // fills the values.
                    for (item in result.data!!.list) {
                        if (!TextUtils.isEmpty(seladdrCode)) {
                            if (item.addrCode.equals(seladdrCode)) {
                                addrCode = item.addrCode
                                userName = item.userName
                                userMobile = item.userMobile
                                address = item.areaNames + item.addrAddr
                            }
                        } else {
                            if (item.isDefault == 1) {
                                addrCode = item.addrCode
                                userName = item.userName
                                userMobile = item.userMobile
                                address = item.areaNames + item.addrAddr
                            }
                        }
                    }
                }
                if (popup == null) {
                    popup = ExchangePopup(mContext)
                    popup?.setPopupGravity(Gravity.BOTTOM)
                }
                popup?.setName(userName + " " + userMobile)
                popup?.setAddress(address)
                // The popup receives goutPrice as its points text.
                popup?.setuserIntegral(goutPrice.toString())
                // The address row shows only when an address was found, and the lack notice when
                // the price exceeds userIntegral.
                popup?.showAddress(!TextUtils.isEmpty(addrCode))
                popup?.showLack(goutPrice > userIntegral)
                popup?.showPopupWindow()
                // Set after showing; each call replaces the listener, so confirm always uses this
                // call's addrCode.
                popup?.setOnSel(object : ExchangePopup.OnSel {
                    override fun onDispatch(dispatch: ExchangePopup.Dispatch) {
                        when (dispatch) {
                            ExchangePopup.Dispatch.OnAddress -> {
                                intoAddress = true
                                val bundle = Bundle()
                                bundle.putInt("type", 1)
                                bundle.putString("seladdrCode", seladdrCode)
                                _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
                            }

                            // Confirm without an address only toasts; the popup stays open.
                            ExchangePopup.Dispatch.OnConfirm -> {
                                if (TextUtils.isEmpty(addrCode)) {
                                    toasterr("请选选择地址")
                                } else {
                                    save(addrCode)
                                }
                            }
                        }

                    }

                })
            } else {
                toasterr(result.msg)
            }
        }
    }


    /**
     * Places an order for one unit of gcode; an empty addressId leaves addressId unset on the
     * body.
     */
    fun save(addressId: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = ScEcomOrderssaveBody2()
            if (!TextUtils.isEmpty(addressId)) {
                body.addressId = addressId
            }
            val details: MutableList<ScEcomOrderssaveBody2.OrderDetailParamsListDTO> =
                mutableListOf<ScEcomOrderssaveBody2.OrderDetailParamsListDTO>()
            val item = ScEcomOrderssaveBody2.OrderDetailParamsListDTO()
            item.gcode = gcode
            item.gorderCount = 1
            details.add(item)
            body.orderDetailParamsList = details

            // A non-zero code toasts the message and ends here, with no success screen and no
            // reload.
            val result = viewModel.scEcomOrderssave(body)
            dismissProgress()
            if (result.code != 0) {
                toasterr(result.msg)
                return@launch
            }
            // Waits 200 ms before opening YhjSuccessAct, then reloads the item so the exchanged
            // count reflects the new order.
            delay(200)
            val bundle = Bundle()
            bundle.putInt("goutPrice", goutPrice)
            startActivity(YhjSuccessAct::class.java, bundle)
            boxGoodsview()
        }
    }

    /**
     * Binds the image list to the banner with a circle indicator; the page and click listeners are
     * attached but do nothing.
     */
    fun initBanner(list: ArrayList<DataBean>) {
        viewBinding!!.banner.setAdapter(ImageNetAdapter2(list))
            .setIndicator(CircleIndicator(mContext))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setOnBannerListener { data, position ->

            }
    }

    /**
     * Changes the status bar text colour once the app bar has scrolled past the banner, leaving 60
     * dp of it on screen.
     */
    fun onOffsetChanged() {
        if (viewBinding?.ConstraintTop == null) {
            return
        }
        // Posted so the banner height is measured before the threshold is taken; the threshold is
        // computed once and not updated if the banner later resizes.
        viewBinding.ConstraintTop.post {
            // For example, a 750 px banner with a 60 dp value of 180 px gives 570, and a
            // verticalOffset of -600 passes true because 600 >= 570.
            var distance = viewBinding?.banner?.height?.minus(Utils.dpToPx(60f))
            viewBinding?.appbarlayout?.addOnOffsetChangedListener(
                object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                        // 滚过轮播图后切换状态栏文字颜色
                        val range = distance ?: return
                        changeStatusBarTextImgColor(Math.abs(verticalOffset) >= range)
                    }
                }
            )
        }
    }


    /**
     * Only RESULT_OK from the address list is handled; the returned code replaces seladdrCode and
     * showGoods reopens the exchange popup with it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (RequestCode1 == requestCode) {
                try {
                    // getStringExtra may return null, and Kotlin's toString on null yields the
                    // text "null", so seladdrCode is then non-empty.
                    seladdrCode = data?.getStringExtra("addrCode").toString()
                } catch (e: Exception) {

                }
                showGoods()
            }
        }
    }

    /**
     * Reads gcode before doBusiness loads the item; an absent bundle leaves gcode empty.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            gcode = it.getString("gcode", "")
        }
    }

    /**
     * Wraps the item's HTML in a page whose viewport and styles fit the content to the screen
     * width, with images scaled down to 100% width and zoom turned off.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtmlContent(htmlContent: String) {
        val webView = viewBinding.webview
        // 性能配置
        webView.settings.apply {
            // JavaScript, file, content and DOM storage access are on for the loaded HTML.
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            allowContentAccess = true

            // 优化配置
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }

        // WebViewClient和WebChromeClient
        webView.webViewClient = WebViewClient()
        // Default clients keep link navigation inside this WebView and allow basic JavaScript
        // dialogs.
        webView.webChromeClient = WebChromeClient()

        // 格式化HTML
        val formattedHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    body {
                        margin: 0;
                        padding: 10px;
                        word-wrap: break-word;
                    }
                    img {
                        max-width: 100%;
                        height: auto;
                        display: block;
                    }
                    p {
                        margin: 8px 0;
                    }
                </style>
            </head>
            <body>
                $htmlContent
            </body>
            </html>
        """.trimIndent()

        // A null base URL means relative links in the content have no base to resolve against; the
        // content is inserted into the page as given.
        viewBinding.webview.loadDataWithBaseURL(null, formattedHtml, "text/html", "UTF-8", null)
    }
}
