/*
 * Shows the result of a payment using values passed in the launch bundle: the price with a ¥
 * prefix, the payment time and the payment method. Back closes the page, while the confirm image
 * opens MainAct and then closes this page.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActPayResultBinding
import com.zalvalio.ornaments.viewmodel.PayResultViewModel

/**
 * 支付结果
 */
class PayResultAct : BaseFullscreenVMActivity<PayResultViewModel, ActPayResultBinding>() {

    var price = ""
    var payDate = ""
    var orderCode = ""
    var bcCode = ""
    var expireDate = ""
    override fun initParms(parms: Bundle?) {
        expireDate = parms?.getString("expireDate", "") ?: ""
        price = parms?.getString("price", "") ?: ""
        orderCode = parms?.getString("orderCode", "") ?: ""
        payDate = parms?.getString("payDate", "") ?: ""
        // bcCode selects the payment-method label shown in doBusiness.
        bcCode = parms?.getString("bcCode", "") ?: ""
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.image_sure -> {
                _startActivity(MainAct::class.java)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "支付结果"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.imageSure.setOnClickListener(this)
        // An empty price still shows the bare ¥ sign.
        viewBinding.tvPrice.text = "¥${price}"
        viewBinding.tvTime.text = payDate

        // Only the exact string "1" shows the WeChat Pay label; any other value, including an
        // empty one, shows Alipay.
        if ("1" == bcCode) {//微信支付
            viewBinding.tvType.setText("微信支付")
        } else {
            viewBinding.tvType.setText("支付宝支付")
        }
    }

}
