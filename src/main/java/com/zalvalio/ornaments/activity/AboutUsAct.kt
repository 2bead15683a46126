/*
 * About-us screen, opened from SettingAct: shows the app's name and installed version under a
 * "关于我们" title; the back area closes it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAboutUsBinding

/**
 * 关于我们
 */
class AboutUsAct : BaseFullscreenVMActivity<NoViewModel, ActAboutUsBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "关于我们"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvAppName.text = resources.getString(R.string.app_name)
        viewBinding.tvCode.text = "v" + AppUtils.getVersionName(mContext)
    }
}
