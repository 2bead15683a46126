/*
 * Collects an Alipay account and real name, then submits a withdrawal of the amount passed in as
 * moneyNum. Both fields are validated first, then a TipsPopup asks for confirmation, and its sure
 * callback runs the request in the view model's coroutine scope. On result code 0 it opens
 * WithdrawalSuccessAct with pay_state 2 and the original amount string. On any other code it shows
 * the server message and leaves the popup open.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActZfbTxBinding
import com.zalvalio.ornaments.entity.AlipayextractBody
import com.zalvalio.ornaments.popup.TipsPopup
import com.zalvalio.ornaments.viewmodel.WithdrawalViewModel

import kotlinx.coroutines.launch

/*支付宝提现*/
class ZfbTxAct : BaseFullscreenVMActivity<WithdrawalViewModel, ActZfbTxBinding>() {
    /**
     * Amount text as received from the caller. It is kept unchanged for display and converted only
     * when the request body is built.
     */
    var moneyNum: String = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_submit -> {
                val userMobile = viewBinding.edUserMobile.text.toString()
                // The account is checked before the name, so only the first empty field is
                // reported, and no popup appears until both are filled.
                if (TextUtils.isEmpty(userMobile)) {
                    toasterr("请输入支付宝账号/手机号码")
                    return
                }

                val userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    toasterr("请输入真实姓名")
                    return
                }

                // The popup is shown before its title and button text are set.
                val tipsPopup = TipsPopup(mContext)
                tipsPopup.setPopupGravity(Gravity.CENTER)
                tipsPopup.showPopupWindow()
                tipsPopup.setTitle("确认提现到支付宝吗?")
                tipsPopup.setRightTitle("确认")
                tipsPopup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            // The server amount is moneyNum passed through Utils.mul with 100 at
                            // scale 4 and then Utils.subZeroAndDot, while the success screen still
                            // receives the raw moneyNum.
                            val moneyNum_ = Utils.subZeroAndDot(Utils.mul(moneyNum, "100", 4))
                            // The progress indicator stays up only while the suspending
                            // alipayextract call runs and is dismissed before the result code is
                            // examined.
                            showProgress()
                            val result = viewModel.alipayextract(
                                AlipayextractBody().apply {
                                    this.setMoneyNum(moneyNum_)
                                    this.setUserMobile(userMobile)
                                    this.setUserName(userName)
                                }
                            )
                            dismissProgress()
                            if (0 == result.code) {
                                val bundle = Bundle()
                                bundle.putInt("pay_state", 2)
                                bundle.putString("price", moneyNum)
                                startActivity(WithdrawalSuccessAct::class.java, bundle)
                                finish()
                                tipsPopup.dismiss()
                            } else {
                                // On failure the popup is not dismissed, so the user can confirm
                                // again without re-entering anything.
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }
            else -> {}
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提现"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSubmit.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {
        // The !! throws if the activity was started without a bundle; a bundle lacking moneyNum
        // yields an empty string.
        moneyNum = parms!!.getString("moneyNum", "")
    }
}
