/*
 * Shows the detail screen for one service order. The order code and the viewer's identity arrive
 * through initParms, and doBusiness chooses which user-info block to show. On every onResume the
 * screen checks any pending payment, then reloads the order and its reviews. Payment runs through
 * a chain of popups: pay fetches the balance and opens the payment-type popup, setPrice fills in
 * its amounts, and dk opens the balance-deduction choice. Mutable fields such as sumPrice,
 * y_price, balanceDeduction and payPopup carry state between these steps, so setPrice only works
 * after pay has created payPopup.
 */
package com.zalvalio.ornaments.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActServiceOrderInfoBinding
import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.popup.PayType1Popup
import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.DecimalUtil
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MyServiceOrderViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 服务订单详情
 */
class ServiceOrderInfoAct : BaseFullscreenVMActivity<MyServiceOrderViewModel, ActServiceOrderInfoBinding>() {
    /**
     * Created in pay and read by setPrice through !!, so setPrice must not run before pay has
     * assigned it.
     */
    var payPopup: PayType1Popup? = null
    var payType = 0
    var pos = 0
    var identity = 1
    var orderCode = ""
    /**
     * While this is non-empty, onResume polls its payment result and orderview is called with show
     * false. It is cleared once the server reports the order paid.
     */
    var payOrderCode="" //未完成支付的订单
    var sumPrice = ""
    var showB = true
    var gcode = ""
    var gimg = ""
    var mUserCode = ""
    var userCode = ""
    var userName = ""
    var userHeader = ""
    /**
     * Keeps its previous value when the fetched balance is empty. An empty value counts as "0" in
     * the price math.
     */
    var y_price = ""// 余额
    /**
     * Compared only with "1", so any other value turns deduction off.
     */
    var balanceDeduction = "1"//0=不扣
    /**
     * Missing keys fall back to identity 1 and an empty order code. A null bundle leaves both
     * defaults untouched.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            identity = it.getInt("identity", 1)
            orderCode = it.getString("orderCode", "")

        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left->{
                finish()
            }
            R.id.lin_right -> {
                // Fetches the current user's profile so the shared link carries the sharer's user
                // code next to the order code. Nothing is shown when the result code is not 0.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.personalInfo()
                    dismissProgress()
                    if (result.code == 0) {
                        val userCode = getEmptyString(result.data?.userCode)

                        val url = "https://wx.shop.example/h5/#/serviceOrderDetail?orderCode=$orderCode&parentId=$userCode"
                        ShareOrderPopup(mContext!!).apply {
                            popupGravity = Gravity.BOTTOM
                            showPopupWindow()
                            this@ServiceOrderInfoAct.visible(lin_on_site)
                            setSel(ShareOrderSel(this@ServiceOrderInfoAct, url))

                        }
                    }
                }
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "服务单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        // Identity 1 shows the first user-info block. Any other identity shows the second block,
        // relabelled as the buyer account.
        if (identity == 1) {
            visible(viewBinding.linUserInfo1)
            gone(viewBinding.linUserInfo2)
        } else {
            gone(viewBinding.linUserInfo1)
            visible(viewBinding.linUserInfo2)
            viewBinding.tvIdentity.text = "买家账号"
        }
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_fx)
        viewBinding.top.linRight.setOnClickListener(this)


        // Only identity 3 clears showB, and nothing here sets it back to true.
        if (identity == 3) {
            showB = false
        }

    }

    /**
     * Calls run in this order: the pending payment is checked first, then the order reloads with
     * show true only when no payment is pending, then the reviews reload.
     */
    override fun onResume() {
        super.onResume()
        payStatus()
        orderview(TextUtils.isEmpty(payOrderCode))
        goodsCommentlist()
    }

    /**
     * 加载评价列表
     */
    fun goodsCommentlist(){
        lifecycleScope.launch {
            val result = viewModel.goodsCommentlist(orderCode)
            //0：成功
            gone(viewBinding.linComment)
            when (result.code) {
                0 -> {
                    val list = result.data?.list


                    // Elvis binds tighter than the comparison, so a null list counts as size 0 and
                    // the block stays hidden.
                    if (list?.size?:0 > 0) {
                        visible(viewBinding.linComment)
                        val  adapter = AdapterUtil.setEvaluateServiceAdapter(
                            mContext!!,
                            viewBinding.recyclerviewReply,
                            list as ArrayList<GoodsCommentlistEntity.DataDTO.ListDTO>,

                            )
                        // A null adapter means nothing was bound, so the review block is hidden
                        // again.
                        if(adapter==null){
                            gone(viewBinding.linComment)
                        }

                    } else {
                        gone(viewBinding.linComment)
                    }
                }
            }

        }
    }
    /**
     * 查询订单支付状态
     */
    fun payStatus() {
        // With no pending payment order code there is nothing to query.
        if(TextUtils.isEmpty(payOrderCode)){
            return
        }
        viewModel.viewModelScope.launch {
            showProgress()
            // Waits 800 ms, with the progress indicator showing, before asking for the payment
            // result.
            delay(800)
            val result = viewModel.getOrderPayResult(payOrderCode)
            dismissProgress()
            if (checkHttpCode(result.code,result.msg)) {
                if (result.data != null) {
                    // Only a result whose string form is "1" opens the success screen. It passes
                    // type 3 together with the pay type and the sum price.
                    if ("1" == (result.data.toString())) {
                        val bundle = Bundle()
                        bundle.putString("orderCode", payOrderCode)
                        bundle.putInt("payType", payType)
                        bundle.putInt("type", 3)
                        bundle.putString("sumPrice", sumPrice)
                        startActivity(ShopOrderSuccessAct::class.java, bundle)
                        // Cleared so the next onResume neither queries again nor opens the success
                        // screen a second time.
                        payOrderCode=""
                    }
                }
            }
        }
    }

    //支付的弹框
    fun pay(oOrderMoneyShifu: String) {
      // The balance is refreshed before the popup opens, so setPrice and dk use the latest
      // y_price. A failed call keeps the old value.
      lifecycleScope.launch {
          showProgress()
          val result=  viewModel.personalInfo()
          dismissProgress()
          if(result.code==0){
              val data = result.data
              data?.let {
                  val userBalance = data.userBalance
                  if(!TextUtils.isEmpty(userBalance)){
                      y_price=userBalance
                  }

              }
          }
          // Stored so that setPrice, dk and the success screen all read the same amount.
          sumPrice=oOrderMoneyShifu
          val arrayList = arrayListOf<SelectEntity>()

          val wxOption = SelectEntity("微信支付", false, "1")

          // The second option, with id "2", starts selected. WeChat Pay has id "1".
          val aliOption = SelectEntity("支付宝支付", true, "2")
          arrayList.add(wxOption)
          arrayList.add(aliOption)
          payPopup= PayType1Popup(mContext)
          payPopup!!.apply {
              popupGravity = Gravity.BOTTOM
              showPopupWindow()
              setPrice(oOrderMoneyShifu)
              setAdapter(arrayList)
              // Runs after payPopup has been assigned and its adapter set, so the !! dereferences
              // inside setPrice hold.
              this@ServiceOrderInfoAct.setPrice()
              setSel(PayTypeSelectListener(this@ServiceOrderInfoAct))
              // The deduction row opens dk, which re-reads the balance before showing its choices.
              lin_dk.setOnClickListener {
                  dk()

              }
          }
      }

    }

    fun dk(){
        lifecycleScope.launch {
            showProgress()
            val result=  viewModel.personalInfo()
            dismissProgress()
            if(result.code==0){
                val data = result.data
                data?.let {
                    val userBalance = data.userBalance
                    if(!TextUtils.isEmpty(userBalance)){
                        y_price=userBalance
                    }
                }
            }

            //余额可抵扣的金额
            var pay: Double =  if("1"==balanceDeduction){
                val payablePrice = DecimalUtil.getPayablePrice(
                    BigDecimal(if(TextUtils.isEmpty(sumPrice)) "0" else sumPrice),  //付款金额
                    BigDecimal(if(TextUtils.isEmpty(y_price))  "0" else y_price)     //余额
                ).toDouble()
                BigDecimal(sumPrice).subtract(BigDecimal(payablePrice)).toDouble()
            }else{
                0.0
            }
            val arrayList =ArrayList< SelectEntity>()

            // The option ids "1" and "0" are the same values balanceDeduction is compared against.
            val useBalanceOption = SelectEntity("使用余额抵扣,当前余额:${Utils.Decima5(y_price)}", ("1"==balanceDeduction), "1")
            val noBalanceOption =  SelectEntity("不用余额抵扣", ("1"!=balanceDeduction), "0")
            arrayList.add(useBalanceOption)
            arrayList.add(noBalanceOption)
            DkPopup(mContext, "").apply {
                popupGravity = Gravity.BOTTOM
                showPopupWindow()
                setAdapter(arrayList)
                setPrice("¥${Utils.Decimal1(pay.toString())}")
                setJiFne("当前余额：¥${Utils.Decimal1(y_price)}")
                setOnSelectClick(DkSureListener(this@ServiceOrderInfoAct, this))
                setOnViewItemClick(DkViewItemListener(this@ServiceOrderInfoAct, this))
            }
        }
    }


    /**
     * Fills payPopup in two passes. First it uses the local numbers right away, then it asks the
     * server for the order-money detail, which overwrites both the price and the deduction text
     * when the result code is 0.
     */
    fun setPrice(){
        if("1"==balanceDeduction){
            val payablePrice = DecimalUtil.getPayablePrice(
                BigDecimal(if(TextUtils.isEmpty(sumPrice)) "0" else sumPrice),  //付款金额
                BigDecimal(if(TextUtils.isEmpty(y_price))  "0" else y_price)     //余额
            ).toDouble()
            // Uses the same arithmetic as dk: the balance part is the total minus what remains
            // payable.
            val  pay =  BigDecimal(sumPrice).subtract(BigDecimal(payablePrice)).toDouble()
            payPopup!!.setPrice(Utils.Decimal1(payablePrice.toString()))
            payPopup!!.tv_y_price.text="减¥${Utils.Decimal1(pay.toString())}"

        }else{
            payPopup!!.setPrice(Utils.Decimal1(sumPrice))
            // With deduction off, the reduction always reads as zero.
            payPopup!!.tv_y_price.text="减¥${Utils.Decimal1("0")}"
        }
        viewModel.viewModelScope.launch {
            showProgress()
            // The request describes one unit of gcode and carries the deduction flag, and the
            // server returns the actual payment and the balance part for that flag.
            val orderMoneyDetailBody=OrderMoneyDetailBody()
            orderMoneyDetailBody.yue=this@ServiceOrderInfoAct.balanceDeduction
            val orderDetailParamsList =arrayListOf<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()
            val orderDetailParamsListDTO= ScEcomOrderssaveBody.OrderDetailParamsListDTO()
            orderDetailParamsListDTO.gcode=gcode
            orderDetailParamsListDTO.gorderCount=1
            orderDetailParamsList.add(orderDetailParamsListDTO)
            orderMoneyDetailBody.orderDetailParamsList=orderDetailParamsList
            val result=viewModel.getOrderMoneyDetail(orderMoneyDetailBody)
            dismissProgress()
            if(result.code==0){
                // Server values replace the locally computed ones. On a non-zero code the local
                // numbers stay in place.
                payPopup!!.setPrice(Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                payPopup!!.tv_y_price.text="减¥${Utils.Decimal1(result.data!!.orderYue.toString())}"

            }

        }

    }
    /**
     * 取消订单提示
     */
    fun cancelOrderPopup(mContext: Context) {
        // Only the right button cancels the order. The left handler does nothing.
        PopupUtil.cancelOrder(mContext, object : OnTipsClickListener {
            override fun rightClick() {
                cancelOrder()
            }

            override fun leftClick() {

            }

        })
    }
    /**
     * 取消订单
     */
    fun cancelOrder() {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = OrderCodeBody()
            body.orderCode = orderCode
            val result = viewModel.cancelServiceOrder(body)
            dismissProgress()
            // A failed cancel shows the server's message and skips the reload.
            if(result.code!=0){
                toasterr(result.msg)
                return@launch
            }


            // The two 200 ms pauses space out the toast and the reload. orderview is called here
            // with its default show false.
            delay(200)
            toast("取消订单成功")
            delay(200)
            orderview()
        }

    }

    /**
     * 确认已完成服务 提示
     */
    fun sureServiceOrderPopup(mContext: Context) {
        PopupUtil.sureServiceOrder(mContext, object : OnTipsClickListener {
            override fun rightClick() {
                finishService()
            }

            override fun leftClick() {

            }

        })
    }

    /**
     * 确认已完成服务
     */
    fun finishService() {
        // Runs in the activity's lifecycleScope, so collection stops when the screen is destroyed.
        // The progress indicator is shown here but never dismissed in this method.
        lifecycleScope.launch {
            showProgress()
            val body = OrderCodeBody()
            body.orderCode = orderCode
            // catch sits before collect, so it handles exceptions from the upstream flow only, not
            // ones thrown inside the collector.
            viewModel.finishService(body)
                .catch { finishServiceError(it) }
                .collect(FinishServiceCollector<Any>(this@ServiceOrderInfoAct))
        }

    }

    //加载订单信息
    fun orderview(show:Boolean=false) {
        // The order loads asynchronously, and the picture grid below is set up immediately without
        // waiting for it.
        viewModel.viewModelScope.launch {
            loadOrderView(show, this@ServiceOrderInfoAct)
        }
        // Three empty PicBean slots fill the grid, and the list's size, 3, is passed along as the
        // count.
        val arrayList= arrayListOf<PicBean>()
        arrayList.add(PicBean(0,"",false))
        arrayList.add(PicBean(0,"",false))
        arrayList.add(PicBean(0,"",false))
        PictureSelectorUtil.pictureOrderSelectMaxView1(
            this@ServiceOrderInfoAct,
            arrayList,
            arrayList.size,
            viewBinding.recyclerview,
            Utils.dpToPx(100f),
            "请允许${
                resources.getString(R.string.app_name)
            }使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中",
            false,
            3,
            PicadapterPictureListener(),
        )
    }
    /**
     * Kept in a field so the refresh receiver can register the same API instance again.
     */
    private var api: IWXAPI? = null
    /**
     * 注册到微信
     */
    internal fun regToWx(appId: String) {
        // Registers the app id with the WeChat API as soon as the API is created.
        api = WXAPIFactory.createWXAPI(this, appId, true)
        api?.registerApp(appId)
        //收到微信刷新广播时重新注册
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api!!.registerApp(appId)
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }
}
