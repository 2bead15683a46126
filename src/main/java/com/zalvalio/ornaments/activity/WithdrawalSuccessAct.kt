/*
 * Shows a confirmation screen after a withdrawal. initParms copies the bundle values before
 * doBusiness fills the title, shows the price in two fields and stamps the current time. Both the
 * back area and the confirm button simply close the screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActWithdrawalSuccessBinding
import com.zalvalio.ornaments.viewmodel.PaySuccessViewModel

//提现成功
class WithdrawalSuccessAct :
    BaseFullscreenVMActivity<PaySuccessViewModel, ActWithdrawalSuccessBinding>() {
    private var payState: Int = 0
    private var price = ""
    /**
     * The "3" default is replaced by initParms, which stores an empty string when bcCode is
     * absent.
     */
    private var bcCode = "3"
    var payDate = ""
    var id =0

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提现成功"
        changeStatusBarTextImgColor(true)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Both tvPrice and tvType get the same text, so a price of "100" appears as "¥100" in
        // each.
        viewBinding.tvPrice.text = "¥$price"
        viewBinding.tvType.text = "¥$price"
        // Shows the time this screen opened, not the payDate passed in the bundle.
        viewBinding.tvTime.text = Utils.currentTimeMillistoDate()
    }

    override fun initParms(parms: Bundle?) {
        // Absent keys fall back to 0 for pay_state and to empty strings for the others.
        parms!!.apply {
            payState = getInt("pay_state", 0)
            price = getString("price", "")
            bcCode = getString("bcCode", "")
            payDate = getString("payDate", "")
        }
    }

    /**
     * Both ids only finish the activity.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                finish()
            }
        }
    }
}
