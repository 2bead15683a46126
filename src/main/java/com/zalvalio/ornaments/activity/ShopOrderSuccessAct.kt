/*
 * Shows a payment-success screen for an order. initParms fills the order code, price, payment type
 * and type from the launching Bundle. doBusiness then renders them and loads the user's name in a
 * coroutine, and widgetClick routes the back, confirm and view-order buttons. initParms must run
 * before doBusiness, because doBusiness reads the fields it sets.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActShopOrderSuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 商城订单支付成功
 */
class ShopOrderSuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActShopOrderSuccessBinding>() {
    var orderCode = ""
    var sumPrice = ""
    /**
     * Defaults to 2 when the Bundle lacks "payType", so any value other than 1 shows the second
     * label.
     */
    var payType = 0//2支付宝1微信
    var Type=0
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.image_sure->{
                _startActivity(MainAct::class.java)
                finish()
            }
            R.id.image_by->{//查看订单详情
                val bundle = Bundle()
                bundle.putString("orderCode",orderCode)
                // Type 3 opens the service order screen with identity 1. Every other type,
                // including the default 0, opens the shop order screen. Both receive the same
                // orderCode.
                if (Type==3){
                    bundle.putInt("identity",1)
                    startActivity(ServiceOrderInfoAct::class.java,bundle)
                }else{
                    startActivity(ShopOrderInfoAct::class.java,bundle)
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="支付成功"
        viewBinding.top.linLeft.setOnClickListener(this@ShopOrderSuccessAct)
        viewBinding.imageSure.setOnClickListener(this@ShopOrderSuccessAct)
        viewBinding.imageBy.setOnClickListener(this@ShopOrderSuccessAct)
        // sumPrice is shown verbatim after the currency sign, so a missing extra leaves just "¥".
        viewBinding.tvPrice.text="¥$sumPrice"
        viewBinding.tvPayType.text=if (payType==1) "微信" else "支付宝"
        if (Type==3){
            viewBinding.imageSure.setImageResource(R.drawable.ic_back_home)
        }
        // The progress indicator is dismissed once personalInfo returns. The user name is set only
        // when code is 0 and data is non-null, so otherwise the field keeps its layout text.
        getViewModel().viewModelScope.launch {
            showProgress()
            val res = getViewModel().personalInfo()
            dismissProgress()
            if (res.code == 0) {
                res.data?.let { data ->
                    viewBinding.tvUserName.text=getEmptyString(data.userName)
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            orderCode=getString("orderCode","")
            sumPrice=getString("sumPrice","")
            payType=getInt("payType",2)
            Type=getInt("type",0)
        }
    }
}
