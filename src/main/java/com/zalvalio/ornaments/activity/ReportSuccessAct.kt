/*
 * Confirms a successful report or feedback submission. When the forwarded status is "1" it
 * switches the title and heading to feedback wording and hides the description, and both the back
 * arrow and the look button simply close the screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActReportSuccessBinding

/**
 * 举报成功
 */
class ReportSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActReportSuccessBinding> (){

    var Type=0
    var identity =1
    var orderCode=""
    var status=""

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A missing status defaults to empty, which keeps the report wording.
            status = parms.getString("status","")
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text ="举报成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        if ("1" == status){
            viewBinding.top.title.text = "反馈成功"
            viewBinding.tvTitle.text = "反馈成功"
            gone(viewBinding.tvDes)
        }
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
            R.id.tv_look ->finish()
        }
    }
}
