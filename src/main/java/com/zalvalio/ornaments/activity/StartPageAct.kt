/*
 * Acts as the launch screen. After a fixed 2-second delay it asks the view model for a stored
 * entity and goes straight to the main screen when its state is 1. Otherwise it shows a centered
 * LeadPopup whose four callbacks either continue to the guide screen, close this screen, or open
 * one of two web pages. The delayed work runs on a Handler owned by the activity.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.databinding.ActStartPageBinding
import com.zalvalio.ornaments.popup.LeadPopup
import com.zalvalio.ornaments.viewmodel.MainTabViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动页
 */
class StartPageAct : BaseFullscreenVMActivity<MainTabViewModel, ActStartPageBinding>() {
    /**
     * Created on the main thread with no explicit Looper, so the delayed block posted in
     * doBusiness runs on that thread.
     */
    private val handler = Handler()
    override fun widgetClick(v: View?) {
    }

    override fun doBusiness(mContext: Context?) {
        // 只延迟2秒后执行
        handler.postDelayed({
            getViewModel().viewModelScope.launch(Dispatchers.Main) {
                // load is awaited inside the coroutine. A null result or any state other than 1
                // falls through to the popup.
                val entity = getViewModel().load()
                if (entity!=null&&entity.state==1){
                    _startActivity(MainAct::class.java)
                    finish()
                    return@launch
                }
                Log.i("test33","11")
                // The popup is built in a second main-thread coroutine launched from the first,
                // after the state check has already ruled out going to the main screen.
                getViewModel().viewModelScope.launch(Dispatchers.Main) {
                    val leadPopup = LeadPopup(mContext)
                    leadPopup.setPopupGravity(Gravity.CENTER)
                    leadPopup.showPopupWindow()
                    leadPopup.setcount()
                    leadPopup.setOnSure(object :LeadPopup.OnSure{
                        // Only the confirm path advances to the guide screen. The edit path simply
                        // finishes, leaving the app without moving on.
                        override fun sure() {
                            _startActivity(GuideAct::class.java)
                            finish()
                        }

                        override fun edit() {
                            finish()
                        }

                        override fun ys() {
                            val bundle = Bundle()
                            // The url value is handed to WebViewAct1 as given, with an empty
                            // title. The fw callback does the same with a different value.
                            bundle.putString("url","5a34af65396011f1b02200163e1cabe5")
                            bundle.putString("title","")
                            startActivity(WebViewAct1::class.java,bundle)
                        }

                        override fun fw() {
                            val bundle = Bundle()
                            bundle.putString("url","cf21669d39fd11f1b02200163e1cabe5")
                            bundle.putString("title","")
                            startActivity(WebViewAct1::class.java,bundle)
                        }

                    })
                }
            }
        }, 2000)
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending 2-second task, so a screen closed during the delay never loads data
        // or starts another activity afterwards.
        handler?.removeCallbacksAndMessages(null)
    }
}
