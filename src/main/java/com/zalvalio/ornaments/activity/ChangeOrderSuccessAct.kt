/*
 * Payment success screen for a changed order. It reads the order code from the launch Bundle, and
 * its buttons either close the screen, open that order's details or return to MainAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActChangeOrderSuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

class ChangeOrderSuccessAct :
    BaseFullscreenVMActivity<AuthenticationViewModel, ActChangeOrderSuccessBinding>() {
    /**
     * Stays empty until initParms reads it, and a missing extra leaves it empty.
     */
    var orderCode = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.image_by -> {
                val bundle = Bundle()
                // Passes the order code on under the same key it was received with.
                bundle.putString("orderCode", orderCode)
                startActivity(ChangeOrderInfoAct::class.java, bundle)
            }
            R.id.image_sure -> {
                _startActivity(MainAct::class.java)
                // Finishes after starting MainAct, so pressing back does not return to this
                // screen.
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "支付成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.imageBy.setOnClickListener(this)


    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
        }
    }
}
