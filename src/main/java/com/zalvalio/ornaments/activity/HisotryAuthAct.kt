/*
 * Shows a screen with fixed header and message texts, and its back area closes the activity.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActHistoryLocationBinding
import com.zalvalio.ornaments.viewmodel.HistoryViewModel

class HisotryAuthAct : BaseFullscreenVMActivity<HistoryViewModel, ActHistoryLocationBinding>() {
    override fun initParms(parms: Bundle?) {}

    /**
     * Only the back area is handled; doBusiness registers this activity as its click listener.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()

        }
    }

    /**
     * Sets the header title and the message text, and wires the back click.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "历史授权记录"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.tvMsg.text = "整理记录"

        val list = arrayListOf<String>()
        list.add("")
        list.add("")
        list.add("")

    }
}
