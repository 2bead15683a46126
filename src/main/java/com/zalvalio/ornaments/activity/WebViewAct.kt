/*
 * Opens a web page in the app, started by Goto.startH5 for a goods H5 page. It reads the extras
 * url (a full address) and title, shows the title and loads the page in the WebView with
 * JavaScript on, keeping links inside the WebView. WebViewAct1 takes the same extras but treats url
 * as a cms text code, so it cannot show such a page.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.ConstantS
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.DefWebviewBinding

class WebViewAct : BaseFullscreenVMActivity<NoViewModel, DefWebviewBinding>() {

    var title = ""
    var url = ""

    override fun initParms(parms: Bundle?) {
        parms?.let {
            title = it.getString("title", "") ?: ""
            url = it.getString("url", "") ?: ""
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.x5webview.settings.javaScriptEnabled = true
        viewBinding.x5webview.settings.domStorageEnabled = true
        viewBinding.x5webview.webViewClient = WebViewClient()
        viewBinding.x5webview.loadUrl(ConstantS.host(url))
    }
}
