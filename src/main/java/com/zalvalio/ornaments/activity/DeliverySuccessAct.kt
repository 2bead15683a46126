/*
 * Confirmation screen for a completed shipment. The "type" value read in initParms decides its
 * wording, so doBusiness relies on initParms having run first. The back button only closes this
 * screen, while the confirm image opens MainAct and then closes it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActDeliverySuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

class DeliverySuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActDeliverySuccessBinding>() {
    /**
     * A value of 2 switches the title and messages to the upload-voucher wording. Any other value,
     * including the default 0 when no bundle arrives, keeps the shipping wording.
     */
    var type = 0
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
        getViewBinding().top.title.text = "发货成功"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().imageSure.setOnClickListener(this)
        // The default shipping text is set first and then overwritten here, so the type 2 title
        // replaces it.
        if (type == 2) {
            getViewBinding().top.title.text = "上传凭证"
            getViewBinding().tvMsg.text = "上传成功"
            getViewBinding().tvMsg2.text = "您已完成凭证上传"
        }
    }

    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            type = parms.getInt("type", 0)
        }
    }
}
