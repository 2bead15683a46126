/*
 * Account cancellation screen, opened from SettingAct. It shows the cancellation notice; with the
 * agreement box ticked the confirm button asks LogoutViewModel.signOff to cancel the signed-in
 * account. On code 0 it clears stored state and the token, as SettingAct does after logging out,
 * opens the login screen and closes.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActLogoutBinding
import com.zalvalio.ornaments.entity.SignOffBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.viewmodel.LogoutViewModel

import kotlinx.coroutines.launch

/**
 * 注销账号
 */
class LogoutAct : BaseFullscreenVMActivity<LogoutViewModel, ActLogoutBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.image_sure -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选注销须知")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.signOff(SignOffBody())
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        _startActivity(LoginPhoneAct::class.java)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "注销账号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
    }
}
