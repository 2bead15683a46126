/*
 * Shows one order's details and runs the actions on it: cancelling, changing the deal price,
 * confirming receipt, copying the order number and sharing. Every action starts a coroutine in the
 * view model's scope, shows a progress dialog around one view model call and, on a zero result
 * code, reloads the order through orderview. orderCode comes from the launch bundle and is shared
 * by all these calls. payOrderCode links onResume to payStatus: while it is non-empty, each resume
 * asks the server for the payment result.
 */
package com.zalvalio.ornaments.activity

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActChangeOrderInfoBinding
import com.zalvalio.ornaments.entity.EditCaveGoodsBody
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.viewmodel.ChangeOrderViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes "identity" and "orderCode" from the launch bundle; the layout is reached through
 * viewBinding and the requests through viewModel.
 */
class ChangeOrderInfoAct : BaseFullscreenVMActivity<ChangeOrderViewModel, ActChangeOrderInfoBinding>() {

    /**   1 用户 2 带样人 3 商家 */
    var identity = 1
    var orderCode = ""
    /**
     * A non-empty value marks a payment still to be checked; onResume polls for it and payStatus
     * clears it once the server returns data.
     */
    var payOrderCode = ""
    var pos = 0
    var show = true
    var gimg = ""
    var mUserCode=""

    /**
     * Stays null until regToWx runs.
     */
    private var  api: IWXAPI? = null

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A bundle without "identity" yields 0, not the field's default of 1; with no bundle
            // at all, both fields keep their defaults.
            identity = it.getInt("identity",0)
            orderCode = it.getString("orderCode", "")
        }
    }

    /**
     * The left, copy and right (share) areas all route their clicks to widgetClick through this
     * activity.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linCopy.setOnClickListener(this)
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_fx)
        viewBinding.top.linRight.setOnClickListener(this)
        if(identity == 3){
            show = false
        }
    }

    /**
     * Passes the flag and this activity to orderviewAction. The action methods call it with no
     * argument, so they reload with show = false.
     */
    fun orderview(show:Boolean = false){
        viewModel.viewModelScope.launch {
            viewModel.orderviewAction(show,this@ChangeOrderInfoAct)
        }
    }

    /**设置评论*/
    fun  setPlAapter (list:ArrayList<MemoOrderListEntity.DataDTO.ListDTO.OrderReviewDTO>){
        var adapter = ReviewAdapter(list,this,mContext,R.layout.item_evaluate_rt)
        viewBinding.recyclerviewReply.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerviewReply.adapter = adapter

    }

    /**取消订单*/
    fun  cancelOrder(){
        // On a zero code it pauses 200 ms, toasts, pauses another 200 ms, then reloads the order.
        // On a non-zero code it only shows the server message and does not reload.
        viewModel.viewModelScope.launch {
            showProgress()
            var body = OrderCodeBody()
            body.orderCode = orderCode
            val result = viewModel.cancelOrder(body)
            dismissProgress()
            if(result.code == 0){
                delay(200)
                toast("取消订单成功")
                delay(200)
                orderview()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**取消订单*/
    fun  cancelOrder2(){
        // Follows the same flow as cancelOrder, but sends the same body to the view model's
        // cancelOrder2 request.
        viewModel.viewModelScope.launch {
            showProgress()
            var body = OrderCodeBody()
            body.orderCode = orderCode
            val result = viewModel.cancelOrder2(body)
            dismissProgress()
            if(result.code == 0){
                delay(200)
                toast("取消订单成功")
                delay(200)
                orderview()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**更改成交价格*/
    fun  editCaveGoods(orderMoney:String){
        // The new price is sent as the caller's string, without parsing or checking it here.
        viewModel.viewModelScope.launch {
            showProgress()
            var body =  EditCaveGoodsBody()
            body.orderCode = orderCode
            body.orderMoney = orderMoney
            val result = viewModel.editCaveGoods(body)
            dismissProgress()
            if(result.code == 0){
                delay(200)
                toast("更改价格成功")
                delay(200)
                orderview()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**确认收货*/
    fun deliveryGoods(){
        viewModel.viewModelScope.launch {
            showProgress()
            var body = OrderCodeBody()
            body.orderCode = orderCode
            val result = viewModel.deliveryGoods(body)
            dismissProgress()
            if(result.code == 0){
                delay(200)
                toast("已确认收货")
                delay(200)
                orderview()
            }else{
                toasterr(result.msg)
            }
        }
    }


    private var myClipboard: ClipboardManager? = null    //复制

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_copy ->{
                // The ClipboardManager is fetched once and then cached. Any exception is
                // swallowed, so a failed copy shows no toast.
                try {
                    if (myClipboard == null) myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val copyText = viewBinding.tvOrderno.text.toString()
                    val clipData = ClipData.newPlainText("text", copyText)
                    myClipboard!!.setPrimaryClip(clipData)
                    showToast(0, "复制成功")
                } catch (e: Exception) {
                }
            }
            R.id.lin_right->{
                viewModel.viewModelScope.launch {
                    //获取用户信息
                    showProgress()
                    // The user's code is fetched first because the share link carries it. On a
                    // non-zero code the progress dialog closes and nothing else happens.
                    val result: ResponseResult<PersonalInfoEntity.DataBean> = viewModel.personalInfo()
                    dismissProgress()
                    if(result.code == 0){
                        var code = getEmptyString(result.data?.userCode)
                        // Builds the share URL from orderCode and the user's code as parentId. The
                        // bottom popup gets its on-site row made visible and an OrderShareSel
                        // holding this URL.
                        var url = "https://app.example/h5/#/changeOrderDetail?orderCode="+orderCode+"&parentId="+code
                        var popup = ShareOrderPopup(mContext!!)
                        popup.setPopupGravity(Gravity.BOTTOM)
                        popup.showPopupWindow()
                        visible(popup.lin_on_site)
                        popup.setSel(OrderShareSel(this@ChangeOrderInfoAct,url))
                    }

                }
            }
        }
    }


    /**
     * Resuming with payOrderCode "A1" starts the payment check and reloads with show = false.
     * Resuming with it empty only reloads, with show = true.
     */
    override fun onResume() {
        super.onResume()
        if(!TextUtils.isEmpty(payOrderCode)){
            payStatus()
        }
        orderview(TextUtils.isEmpty(payOrderCode))
    }


    fun  payStatus(){
        viewModel.viewModelScope.launch {
            // The check waits 700 ms before querying, so it runs after the reload started in
            // onResume.
            delay(700)
            showProgress()
            val result = viewModel.getMemoOrderPayResult(payOrderCode)
            dismissProgress()
            if(checkHttpCode(result.code,result.msg)){
                val data = result.data
                if(data !=null){
                    // Only a result whose text is "1" opens ChangeOrderSuccessAct, passing the
                    // payment order code as "orderCode".
                    if("1" == data.toString()){
                        val bundle = Bundle()
                        bundle.putString("orderCode",payOrderCode)
                        startActivity(ChangeOrderSuccessAct::class.java,bundle)
                    }
                    // This is reached for any non-null data, so a failed payment is not polled
                    // again. When data is null, the code is kept and the next resume checks again.
                    payOrderCode = ""
                }
            }
        }
    }




    fun  regToWx(appId:String){
        // Registers the app with the given appId at once, then again whenever the refresh
        // broadcast below arrives.
        api = WXAPIFactory.createWXAPI(this,appId, true)
        api?.registerApp(appId)
        // The receiver uses api!!, which holds because api was assigned just above.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api!!.registerApp(appId)
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }

}
