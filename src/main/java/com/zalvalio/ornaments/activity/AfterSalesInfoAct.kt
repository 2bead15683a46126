/*
 * Screen for viewing and acting on the after-sales records of one order, in two layouts picked by
 * the identity passed in at launch. initParms must run before doBusiness, because orderCode, Type
 * and identity decide which view-model calls are made and which bottom bar is shown. saleview
 * loads the records through a coroutine in the view model's scope, then uses the refund state of
 * the last record and the money fields of the first to show or hide the bottom buttons. The popups
 * share Picadapter, the image counters and refundCause with the activity, so only one popup's
 * image grid is live at a time. Chosen images are uploaded one by one, and the progress dialog
 * closes once every upload has come back.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pk.im.engine.GlideEngine
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAfterSalesInfoBinding
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.entity.Saleview2Entity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.AfterSalesPopup
import com.zalvalio.ornaments.popup.OrderRefundPopup
import com.zalvalio.ornaments.popup.RefundPopup
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.LubanUtil
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.viewmodel.AfterSalesInfoViewModel
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Several fields are read by adapter and popup code that receive this activity as a reference, so
 * they are not private.
 */
class AfterSalesInfoAct : BaseFullscreenVMActivity<AfterSalesInfoViewModel, ActAfterSalesInfoBinding>() {

    var ScreenWidth: Int = 0
    /**
     * Width left for one cell of a three-column row after 36dp and 20dp of padding are removed;
     * see doBusiness for the arithmetic.
     */
    var Lin_height: Int = 0
    private var adapter: CommonAdapter<Saleview2Entity>? = null
    var Picadapter: CommonAdapter<PicBean>? = null
    var orderCode = ""
    var refundCode: String = ""
    var afterSaleCause = ""
    var datalist: List<DictListEntity.DataBean>? = null
    /**
     * Set when the after-sales popup opens, so onResume reloads the records once when the screen
     * comes back to the front.
     */
    var intoAfter = false
    /**
     * Sent as the after-sales cause; sure refuses to submit while it is still empty.
     */
    var refundCause = ""
    var identity = 1
    var userCode: String = ""
    var userName: String = ""
    var userHeader: String = ""
    var tk_price: String = ""
    /**
     * Upper bound on the picture adapter's entries; addPic subtracts the current entry count from
     * it to get how many more can be picked.
     */
    var total: Int = 4
    /**
     * Number of images returned by the latest gallery pick, which is how many upload callbacks the
     * progress dialog waits for.
     */
    var pic_total: Int = 0
    /**
     * Counts finished uploads whether they succeeded or not; the progress dialog is dismissed once
     * it reaches pic_total.
     */
    var addpic: Int = 0
    var Type : Int = 0
    var classStyleEntities: ArrayList<String> = ArrayList()
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Opens the after-sales popup with a fresh image grid holding one PicBean(1).
            // Picadapter is replaced, so any earlier grid stops receiving uploads.
            R.id.tv_left -> {
                intoAfter = true
                val orderRefundPopup = AfterSalesPopup(mContext)
                orderRefundPopup.popupGravity = Gravity.CENTER
                orderRefundPopup.showPopupWindow()
                orderRefundPopup.ed_content.addTextChangedListener(AfterSalesTextWatcher(orderRefundPopup))
                val list = ArrayList<PicBean>()
                list.add(PicBean(1))
                setPicAapter(
                    list,
                    orderRefundPopup.pic_recyclerview,
                )
                orderRefundPopup.setSel(object : AfterSalesPopup.Sel {
                    override fun sel() {
                        // selectRefund is a suspend function, so it runs in the view model's scope
                        // rather than on the click directly.
                        viewModel.viewModelScope.launch {
                            selectRefund(orderRefundPopup)
                        }
                    }

                    override fun sure(str: String) {
                        // Both a cause and a text description are required before anything goes to
                        // the server.
                        if (TextUtils.isEmpty(refundCause)) {
                            showToast(1, "请选择售后原因")
                            return
                        }
                        if (TextUtils.isEmpty(str)) {
                            toasterr("请填写具体描述")
                            return
                        }
                        var urls = ""
                        Picadapter?.also {
                            // Submission is refused when the adapter holds more than four entries.
                            if (it.datas.size > 4) {
                                showToast(1, "最多上传3张图片")
                                return
                            }
                            val url = StringBuffer()
                            // Only entries whose state is 0 carry a path to send, and their paths
                            // are joined with commas.
                            it.datas.forEach { bean ->
                                if (bean.state == 0) {
                                    url.append(bean.path).append(",")
                                }
                            }
                            // Drops the trailing comma, so two uploads "a" and "b" give "a,b".
                            // With no uploads urls stays empty.
                            if (url.length > 1) {
                                url.deleteCharAt(url.length - 1)
                                urls = url.toString()
                            }
                        }

                        showProgress()
                        val refundOrderBody = RefundOrderBody()
                        refundOrderBody.orderCode = orderCode
                        refundOrderBody.afterSaleMsg = str
                        refundOrderBody.afterSaleCause = refundCause
                        refundOrderBody.refundImg = urls
                        viewModel.viewModelScope.launch {
                            submitRefund(refundOrderBody, orderRefundPopup)
                        }
                    }

                })
            }

            R.id.tv_kf, R.id.tv_kf1 -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = OrderCodeBody()
                    body.orderCode = orderCode
                    // Service orders, Type 3, go through savePlat2 and every other order goes
                    // through savePlat. Both reply with a code and a message.
                    val result =
                        if (Type != 3)
                        viewModel.savePlat(body)
                    else
                            viewModel.savePlat2(body)
                    dismissProgress()
                    // A code other than 0 is an error whose message is shown. The success toast
                    // comes after a 200 ms delay, once the progress dialog has closed.
                    if(result.code!=0){
                        toasterr(result.msg)
                    }else{
                        delay(200)
                        toast("已申请平台介入")
                    }
                }
            }
        }
    }

    /**
     * Builds a new picture adapter over the given list and attaches it to a three-column grid,
     * replacing the activity's Picadapter.
     */
    fun setPicAapter(
        list: ArrayList<PicBean>,
        picRecyclerview: RecyclerView,
    ) {
        Picadapter = PicAdapter(
            list,
            this@AfterSalesInfoAct,
            mContext,
            R.layout.item_pic6,
        )
        picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        // The decoration is added on each call, so this should be called once for each freshly
        // created popup RecyclerView.
        picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(
                    10f,
                ),
                false,
            ),
        )
        picRecyclerview.adapter = Picadapter
    }

    fun addPic() {
        // If camera and storage permission is not yet granted, PermissionUtil is given the
        // rationale texts and the method returns without opening the gallery.
        if (!PermissionUtil.cameraWriteRead(
                this,
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                true,
            )
        ) {
            return
        }
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(total - Picadapter!!.datas.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(PicCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The progress dialog stays up until the matching number of upload callbacks
                    // have arrived in addpic.
                    this@AfterSalesInfoAct.showProgress()
                    // Stored before any upload starts, so the count that addpic compares against
                    // is already set when the first callback arrives.
                    addpic = 0
                    pic_total = result!!.size
                    for (media in result) {
                        // LubanUtil.getPath gives the file path to upload for each picked item,
                        // and each one is uploaded separately.
                        val path = LubanUtil.getPath(
                            mContext!!,
                            media,
                        )
                        addpic(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads one file as a multipart "file" field. On success it appends a PicBean(0) holding the
     * returned URL to the current Picadapter.
     */
    fun addpic(path: String) {
        //压缩后获取文件
        val file = File(path)
        val requestBody: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        // The form field name "file" and the original file name are what the upload endpoint
        // receives.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        HttpUtils.getTocApi()
            .filetoAliyunOSS1(part)
            .enqueue(object : Callback<UploadFileEntity> {
                override fun onResponse(
                    call: Call<UploadFileEntity>,
                    response: Response<UploadFileEntity>,
                ) {
                    // Success needs both an HTTP success status and a non-null body with data.
                    // Every other result still counts as a finished upload.
                    if (response.isSuccessful && null != response.body()) {
                        if (null != response.body()!!.data) {

                            // Adding the bean and incrementing the counter happen under the class
                            // lock, so the count and the list change together.
                            synchronized(AfterSalesInfoAct::class) {

                                val bean = PicBean(0)
                                bean.path = response.body()!!.data.url
                                // If no picture adapter exists, the URL is dropped, but the upload
                                // still counts toward closing the progress dialog.
                                if (null != Picadapter) {
                                    Picadapter?.datas?.add(bean)
                                    Picadapter?.notifyDataSetChanged()
                                }
                                addpic++

                                if (addpic >= pic_total) {
                                    this@AfterSalesInfoAct.dismissProgress()
                                }
                            }

                        } else {
                            // A body without data counts as a finished upload, so the dialog
                            // cannot stay open forever.
                            synchronized(AfterSalesInfoAct::class) {
                                addpic++
                                if (addpic >= pic_total) {
                                    this@AfterSalesInfoAct.dismissProgress()
                                }
                            }
                        }

                    } else {
                        synchronized(AfterSalesInfoAct::class) {
                            addpic++
                            if (addpic >= pic_total) {
                                this@AfterSalesInfoAct.dismissProgress()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                    // A network failure is counted in the same way as a success.
                    synchronized(AfterSalesInfoAct::class) {
                        addpic++
                        if (addpic >= pic_total) {
                            this@AfterSalesInfoAct.dismissProgress()
                        }
                    }
                }
            })
    }

    /**
     * Wires the clicks, picks the bottom bar by identity, sets up the chat entry and the two
     * seller-side actions, then loads the records.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "售后处理"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLeft.setOnClickListener(this)
        viewBinding.tvKf.setOnClickListener(this)
        viewBinding.tvKf1.setOnClickListener(this)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // With a 1080 px screen at density 3, 36dp and 20dp are 108 and 60 px, so (1080 - 168) / 3
        // = 304 px.
        Lin_height = (ScreenWidth - Utils.dpToPx(
            36f,
        ) - Utils.dpToPx(
            20f,
        )) / 3
        // An empty adapter is attached first so the list has an adapter before saleview finishes
        // loading.
        setAapter(ArrayList())
        // Identity 1 uses linBottom and every other identity uses linBottom1. saleview later
        // refines this using the refund state.
        if (identity == 1) {
            visible(viewBinding.linBottom)
            gone(viewBinding.linBottom1)
        } else {
            gone(viewBinding.linBottom)
            visible(viewBinding.linBottom1)
        }
        viewBinding.layoutChat.setOnClick {
            ChatUtil.intoChat(mContext!!, getEmptyString(userCode), getEmptyString(userHeader), getEmptyString(userName))
        }
        // The chat entry is only offered when a user code was passed in.
        viewBinding.layoutChat.visibility = if (TextUtils.isEmpty(userCode)) View.GONE else View.VISIBLE
        viewBinding.tvLeft1.setOnClickListener {
            // Service orders go through serviceAfterSales. Other orders use the suspend
            // LoadRefundInfo.load inside the view model's scope.
            if(Type == 3 ){
                serviceAfterSales()
            }else{
                viewModel.viewModelScope.launch {
                    LoadRefundInfo(this@AfterSalesInfoAct, mContext).load()
                }
            }
        }
        // Opens the refund popup with its own single-entry image grid, which again replaces
        // Picadapter.
        viewBinding.tvRight1.setOnClickListener {
            val orderRefundPopup = RefundPopup(mContext)
            orderRefundPopup.popupGravity = Gravity.CENTER
            orderRefundPopup.showPopupWindow()
            orderRefundPopup.ed_content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val s = s.toString()
                    // Shows the typed length against the 200-character limit, for example
                    // "37/200".
                    orderRefundPopup.tv_size.text = s.length.toString() + "/200"
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            val list = ArrayList<PicBean>()
            list.add(PicBean(1))
            setPicAapter(
                list,
                orderRefundPopup.pic_recyclerview,
            )
            orderRefundPopup.setSel(AfterSalesRefundSel(this, orderRefundPopup, mContext!!))
        }

        saleview()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so the reload happens only once for each time the
        // after-sales popup was opened.
        if (intoAfter) {
            intoAfter = false
            saleview()
        }
    }

    /**
     * Every key falls back to a default when missing: empty strings, identity 1 and type 0.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            orderCode = parms.getString("orderCode", "")
            identity = parms.getInt("identity", 1)
            refundCode = parms.getString("refundCode", "")
            Type  = parms.getInt("type", 0)
            userCode = parms.getString("userCode", "")
            userName = parms.getString("userName", "")
            userHeader = parms.getString("userHeader", "")
        }
    }

    /**
     * Loads the after-sales records and updates the buttons and bottom bars from them. Service
     * orders use viewService and others use saleview2.
     */
    fun saleview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = if(Type != 3){
                viewModel.saleview2(orderCode)
            }else{
                viewModel.viewService(orderCode)
            }

            dismissProgress()
            // When checkHttpCode rejects the reply, the list and buttons stay as they were.
            if (!checkHttpCode(
                    result.code,
                    result.msg,
                )
            ) {
                return@launch
            }
            val list = result.data
            if (list != null) {
                // Stays -1 when the list is empty. refundCode is only overwritten when the last
                // record has a non-empty one.
                var refundStatus = -1
                if (list.size > 0) {
                    if (!TextUtils.isEmpty(list[list.size - 1].refundCode)) {
                        refundCode = getEmptyString(list[list.size - 1].refundCode)
                    }
                    val lastRecord = list[list.size - 1]
                    refundStatus = lastRecord?.refundState ?: -1
                }
                // Both default to "0", so an empty list counts as fully refunded in the comparison
                // below.
                var refundedMoney = "0"
                var orderMoney = "0"
                if (list.size > 0) {
                    Utils.Decimal1(list[0].refundMoneyAgree)
                    refundedMoney = Utils.Decimal1(list[0].refundMoneyShifu)
                    orderMoney = Utils.Decimal1(list[0].orderMoney.toString())

                    // The first record's refundMoneyShifu is compared with its orderMoney as
                    // doubles. When they are equal, for example "100.0" and "100.0", both left
                    // buttons are greyed and disabled.
                    if (Utils.Decimal1(refundedMoney).toDouble() == Utils.Decimal1(orderMoney) .toDouble()) {
                        viewBinding.tvLeft.setBackgroundResource(R.drawable.shape_d7d7d7_r15)
                        viewBinding.tvLeft.isEnabled = false

                        viewBinding.tvLeft1.setBackgroundResource(R.drawable.shape_d7d7d7_r15)
                        viewBinding.tvLeft1.isEnabled = false

                    } else {
                        viewBinding.tvLeft.setBackgroundResource(R.drawable.shape_fa0125_r15)
                        viewBinding.tvLeft.isEnabled = true

                        viewBinding.tvLeft1.setBackgroundResource(R.drawable.selector_btn_r15)
                        viewBinding.tvLeft1.isEnabled = true
                    }
                } else {
                    viewBinding.tvLeft.setBackgroundResource(R.drawable.shape_fa0125_r15)
                    viewBinding.tvLeft.isEnabled = true

                    viewBinding.tvLeft1.setBackgroundResource(R.drawable.selector_btn_r15)
                    viewBinding.tvLeft1.isEnabled = true
                }
                // Buyer side. State 0 shows the waiting label in place of the left button, states
                // 2 and 4 show the button, and states -1, 1 and 3 hide the whole bar when
                // everything is refunded.
                if (identity == 1) {
                    when (refundStatus) {
                        0 -> {
                            visible(viewBinding.linBottom)
                            visible(viewBinding.tvWait)
                            gone(viewBinding.tvLeft)
                        }

                        2 ,4-> {
                            visible(viewBinding.linBottom)
                            gone(viewBinding.tvWait)
                            visible(viewBinding.tvLeft)
                        }

                        -1, 1, 3 -> {
                            // For an empty list refundedMoney and orderMoney are both "0", so the bar is hidden even
                            // though the buttons were re-enabled above.
                            if (Utils.Decimal1(refundedMoney).toDouble() == Utils.Decimal1(
                                    orderMoney,
                                ).toDouble()
                            ) {
                                gone(viewBinding.linBottom)
                            } else {
                                visible(viewBinding.linBottom)
                            }
                        }

                        else -> {}
                    }
                } else {
                    // Non-buyer side. Everything is made visible first, then hidden by state: -1,
                    // 1, 3 and 4 hide the bar, 2 keeps the bar but hides its buttons and dividers,
                    // and any other state shows it.
                    visible(viewBinding.linBottom1)
                    visible(viewBinding.view1)
                    visible(viewBinding.view2)
                    visible(viewBinding.tvLeft1)
                    visible(viewBinding.tvRight1)
                    when (refundStatus) {
                        -1, 1 -> {gone(viewBinding.linBottom1)
                            }
                        2 -> {visible(viewBinding.linBottom1)
                            gone(viewBinding.view1)
                            gone(viewBinding.tvLeft1)
                            gone(viewBinding.tvRight1)
                            gone(viewBinding.view2)
                             }
                        4 ,3-> {
                            gone(viewBinding.linBottom1)
                             }
                        else -> {
                            visible(viewBinding.linBottom1)
                        }
                    }
                }
                // The rebuilt adapter replaces the empty one attached in doBusiness.
                setAapter(list as ArrayList<Saleview2Entity>)
            }
        }
    }

    /**
     * Creates a new SaleViewAdapter on each call instead of updating the old one, so the previous
     * adapter and its rows are discarded.
     */
    fun setAapter(list: ArrayList<Saleview2Entity>) {
        adapter = SaleViewAdapter(
            list,
            this@AfterSalesInfoAct,
            mContext!!,
            R.layout.item_after_sales_info,
        )
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Shows a comma-separated image list in a three-column grid. An empty string gives an empty
     * grid.
     */
    fun setImage(
        recyclerView: MaxRecyclerView,
        contImg: String,
    ) {
        val list: List<String> = if (!TextUtils.isEmpty(contImg)) {
            contImg.split(",")
        } else {
            ArrayList()
        }
        Log.i("test55", "contImg=$contImg")
        Log.i("test55", "list=" + Gson().toJson(list))
        val adapter = AfterSalesImageAdapter(
            list,
            this@AfterSalesInfoAct,
            mContext!!,
            R.layout.item_image,
        )
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // Rows can be bound again for the same RecyclerView, so the spacing decoration is added
        // only once; otherwise the gaps would grow on every bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    Utils.dpToPx(
                        10f,
                    ),
                    false,
                ),
            )
        }
        recyclerView.adapter = adapter
    }

    /**
     * Shows the refund popup for a service order unless it is already fully refunded.
     */
    fun serviceAfterSales(){
        // The service detail and the after-sales list are both fetched before the progress dialog
        // closes.
        viewModel.viewModelScope.launch {
            showProgress()
            val serviceOrderResult = viewModel.findServiceDetail(orderCode)
            val refundsResult = if(Type != 3){
                viewModel.saleview2(orderCode)
            }else{
                viewModel.viewService(orderCode)
            }

            dismissProgress()
            // An error from the after-sales list stops the flow before the detail result is
            // checked.
            if (refundsResult.code != 0) {
                toasterr(refundsResult.msg)
                return@launch
            }
            if (checkHttpCode(
                    serviceOrderResult.code,
                    serviceOrderResult.msg,
                )
            ) {
                var refundedMoney = "0"
                var orderMoney = "0"
                val list = refundsResult.data
                // With no records refundedMoney and orderMoney both stay "0", which matches the fully refunded case
                // below and stops here.
                if (list != null && list.size > 0) {
                    Utils.Decimal1(list[0].refundMoneyAgree)
                    refundedMoney = Utils.Decimal1(list[0].refundMoneyShifu)
                    orderMoney = Utils.Decimal1(list[0].orderMoney.toString())
                }
                if (Utils.Decimal1(refundedMoney)
                        .toDouble() == Utils.Decimal1(orderMoney).toDouble()
                ) {
                    toast("已全部退款成功")
                    return@launch
                }
                // A null detail ends the flow without showing the popup.
                val data: ListServiceOrderEntity.DataDTO.ListDTO = serviceOrderResult.data ?: return@launch
                val orderRefundPopup = OrderRefundPopup(mContext)
                orderRefundPopup.popupGravity = Gravity.BOTTOM
                orderRefundPopup.showPopupWindow()
                gone(orderRefundPopup.img_head)
                data.orderDetail?.firstOrNull()?.let {
                    orderRefundPopup.tv_title.text = getEmptyString(it.gname)
                }
                orderRefundPopup.tv_orderNo.text =
                    "订单号：" + getEmptyString(data.orderNo)
                orderRefundPopup.tv_time.text =
                    "下单时间：" + getEmptyString(data.createTime)
                orderRefundPopup.tv_price.text =
                    Utils.Decimal1(data.oOrderMoney.toString())
                // Refundable amount is order money minus the amount already refunded, computed
                // with BigDecimal: 100 minus 30 gives 70, which is shown and prefilled in the
                // input.
                tk_price = Utils.Decimal1(BigDecimal(orderMoney).subtract(BigDecimal(refundedMoney)).toString())
                orderRefundPopup.tv_kt_price.text = tk_price
                orderRefundPopup.ed_price.setText(tk_price)
                //限制输入的时候保留两位小数
                orderRefundPopup.ed_price.filters = arrayOf<InputFilter>(BaseFullscreenVMActivity.DecimalDigitsInputFilter(2))
                orderRefundPopup.tv_sure.setOnClickListener {
                    var refundMoney = 0.0
                    // Text that cannot be parsed, including an empty field, is rejected before any request.
                    try {
                        refundMoney = orderRefundPopup.ed_price.text.toString().toDouble()
                    } catch (ignored: Exception) {
                        toasterr("请输入正确的退款金额")
                        return@setOnClickListener
                    }
                    // Amounts above tk_price are rejected. Anything up to it, 0.0 included, goes
                    // to agreeAfterSales.
                    if (refundMoney > tk_price.toDouble()) {
                        toasterr("退款金额不能大于可退款金额")
                        return@setOnClickListener
                    }
                    viewModel.viewModelScope.launch {
                        agreeAfterSales(this@AfterSalesInfoAct, refundMoney, orderRefundPopup)
                    }
                }
            }
        }
    }
}
