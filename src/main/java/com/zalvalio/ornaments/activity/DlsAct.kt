/*
 * Shows the city agent intro screen under a fixed title. The back control closes it, and the apply
 * button opens ApplyAgentAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActDlsBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

/**
 * 城市代理商
 */
class DlsAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActDlsBinding>() {

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "城市代理商"
        // The activity itself is the listener, so widgetClick receives this view and matches its
        // lin_left id.
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.button.tvSure.text = "立即申请"
        viewBinding.button.llButton.setOnClickListener {
            _startActivity(ApplyAgentAct::class.java)
            // Finishing right after the start drops this intro from the back stack, so going back
            // from the application screen skips it.
            finish()
        }
    }

    override fun initParms(parms: Bundle?) {
    }
}
