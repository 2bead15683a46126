/*
 * Amount step of a balance withdrawal, opened from MyWalletAct's withdraw button (pay_state 2). It
 * shows the withdrawable balance from getUserBalanceInfo, fills it in on "全部提现", and on next
 * checks the typed amount (above 0 and within the balance) and opens ZfbTxAct with it as moneyNum,
 * where the Alipay account is entered and the withdrawal sent. ZfbTxAct closes itself on success,
 * so this screen closes when it opens it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActWithdrawalBinding
import com.zalvalio.ornaments.viewmodel.MyWalletViewModel

import kotlinx.coroutines.launch

/*提现*/
class WithdrawalAct : BaseFullscreenVMActivity<MyWalletViewModel, ActWithdrawalBinding>() {
    /** 2: balance withdrawal, as MyWalletAct passes it. */
    var pay_state = 2

    /** Withdrawable balance as the server sent it; "" until it has loaded. */
    var balance = ""

    override fun initParms(parms: Bundle?) {
        parms?.let {
            pay_state = it.getInt("pay_state", 2)
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_all -> {
                viewBinding.edPrice.setText(Utils.Decimal1(balance))
                viewBinding.edPrice.setSelection(viewBinding.edPrice.text.length)
            }
            R.id.tv_submit -> {
                val moneyNum = viewBinding.edPrice.text.toString().trim()
                val money = moneyNum.toDoubleOrNull() ?: 0.0
                if (money <= 0) {
                    toasterr("请输入提现金额")
                    return
                }
                if (money > (balance.toDoubleOrNull() ?: 0.0)) {
                    toasterr("可提现余额不足")
                    return
                }
                val bundle = Bundle()
                bundle.putString("moneyNum", moneyNum)
                startActivity(ZfbTxAct::class.java, bundle)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提现"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvAll.setOnClickListener(this)
        viewBinding.tvSubmit.setOnClickListener(this)
        getUserBalanceInfo()
    }

    fun getUserBalanceInfo() {
        viewModel.viewModelScope.launch {
            val result = viewModel.getUserBalanceInfo()
            if (result.code == 0) {
                result.data?.let {
                    balance = getEmptyString(it.balance)
                    viewBinding.tvMayExtractMoney.text = Utils.Decimal1(balance)
                }
            } else {
                toasterr(result.msg)
            }
        }
    }
}
