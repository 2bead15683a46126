/*
 * Confirmation page shown after a review is submitted; it sets the title and a thank-you text, and
 * both the back button and the return button close the page.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActPlSubmitSuccessBinding

//评论成功页面
class PlSubmitSuccessAct :
    BaseFullscreenVMActivity<NoViewModel, ActPlSubmitSuccessBinding>() {
    var Type = 0

    override fun initParms(parms: Bundle?) {
        Type = parms?.getInt("type", 0) ?: 0
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            // The return button behaves the same as back: it finishes this page without opening
            // another one.
            R.id.tv_look -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)


        viewBinding.top.title.text = "评价提交"
        // The \n splits the thank-you message onto two lines.
        viewBinding.tvDes.text = "感谢您的评价\n祝您生活愉快"
        viewBinding.tvLook.text = "返 回"


    }
}
