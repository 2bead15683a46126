/*
 * Shows a titled page of formatted text fetched from the view model. doBusiness reads the title
 * and url extras, sets the title and wires the back area to close the screen. A coroutine on the
 * view model's scope then calls viewText(url) behind a progress indicator. A zero result code puts
 * the data's tMsg, parsed as HTML, into tvDes; any other code shows the message as an error toast.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActHtmlBinding
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.viewmodel.MainTabViewModel

import kotlinx.coroutines.launch

class WebViewAct1 : BaseFullscreenVMActivity<MainTabViewModel, ActHtmlBinding>() {
    override fun widgetClick(v: View?) {
        if (v?.id == R.id.lin_left) {
            finish()
        }
    }

    var title = ""
    var url = ""
    var str =
        "<!--版权声明：试题（含题干、答案、解析）由学科网授权提供，受版权保护--><div class=\\\"qml-stem\\\" data-copyright=\\\"xkw.com-PLACEHOLDER\\\"><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">___________ her name? (<span style=\\\"font-family: 'Times New Roman'\\\" qml-space-size=\\\"4\\\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>)</span></p ><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">Her name is Lily.</span></p ><div class=\\\" qml-og\\\"><table class=\\\"qml-og\\\" style=\\\"width:100%\\\"><tr><td>A.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">What’s</span></span></td><td>B.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Who’s</span></span></td><td colspan=\\\"1\\\">C.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Where’s</span></span></td></tr></table></div></div>"

    override fun doBusiness(mContext: Context?) {
        try {
            // A missing extra gives null, and Kotlin's toString on null yields the text "null",
            // which is then shown as the title.
            title = intent.getStringExtra("title").toString()
        } catch (e: Exception) {

        }
        try {
            // As with the title, a missing url extra becomes the string "null", and that string is
            // what viewText receives.
            url = intent.getStringExtra("url").toString()
        } catch (e: Exception) {

        }
        viewBinding.top.title.text = title

        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.viewText(url)
            dismissProgress()
            if (result.code == 0) {
                // Null data or a null tMsg leaves tvDes untouched; only a present string is
                // rendered through Html.fromHtml.
                val data = result.data as ViewTextEntity.DataBean?
                data?.let {
                    it.tMsg?.let { s -> viewBinding.tvDes.text = Html.fromHtml(s) }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Left empty because the extras are read from the intent in doBusiness.
     */
    override fun initParms(parms: Bundle?) {
    }
}
