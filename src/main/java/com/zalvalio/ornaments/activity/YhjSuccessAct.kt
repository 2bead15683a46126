/*
 * Shows the redemption-success screen. initParms stores the type and goutPrice extras, and
 * doBusiness sets the title, routes the back and confirm clicks to widgetClick, and prints
 * goutPrice followed by 积分. widgetClick either closes the screen or opens MainAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActYhjSuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

/*兑换成功*/
class YhjSuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActYhjSuccessBinding>() {
    var type = 0
    var goutPrice = 0

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.image_sure -> {
                // MainAct is started before finish() so that the screen being left is replaced
                // rather than leaving nothing on top.
                _startActivity(MainAct::class.java)
                finish()
            }
            else -> {
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "兑换成功"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)

        viewBinding.tvGoutPrice.text = goutPrice.toString() + "积分"
    }

    override fun initParms(parms: Bundle?) {
        parms?.let { bundle ->
            type = bundle.getInt("type", 0)
            // A missing extra keeps 0, so the label then reads 0积分.
            goutPrice = bundle.getInt("goutPrice", 0)
        }
    }

}
