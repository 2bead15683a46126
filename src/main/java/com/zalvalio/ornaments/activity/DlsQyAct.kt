/*
 * Shows the agent benefits page with a white title. Tapping the back control reaches widgetClick's
 * lin_left branch, which closes the page.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActDlsQyBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

/**
 * 代理商权益
 */
class DlsQyAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActDlsQyBinding>() {

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "代理商权益"
        // mContext!! throws if doBusiness is called with null. The colour comes from the com.pk.im
        // module's resources, not this app's R.
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
        viewBinding.top.linLeft.setOnClickListener(this)

    }

    override fun initParms(parms: Bundle?) {
    }
}
