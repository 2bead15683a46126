/*
 * Runs the settings screen: every clickable row is routed to widgetClick, and the notice switch
 * and the user's mobile number are loaded through the view model when the screen starts. The
 * switch state lives in NoticeTask, which save() sends each time the switch changes. Cache size is
 * read from DataCleanManager at start and read again four seconds after a clear; clearhandler owns
 * that delayed callback, and onDestroy removes it. Logging out asks for confirmation twice and
 * sends phoneNumber, which personalInfo fills, to logoff. It then clears stored preferences and
 * HttpUtils on the main thread before opening the login screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.dialog.MessageButDialog
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.DataCleanManager
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSettingBinding
import com.zalvalio.ornaments.entity.FrameConfigviewEntity
import com.zalvalio.ornaments.entity.FrameConfigsaveBody
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.ExitPopup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.popup.TipsPopup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

/**
 * 设置页面
 */
class SettingAct : BaseFullscreenVMActivity<SettingViewModel, ActSettingBinding>() {
    private var butDialog: MessageButDialog? = null
    var size = 0
    var total = ""
    private var clearhandler: Handler? = null
    /**
     * Holds "1" when notices are on and "0" when they are off; save() sends this value, and the
     * value returned by frameConfigview2 replaces it once that call succeeds.
     */
    private var NoticeTask = "1"
    /**
     * Stays empty until personalInfo succeeds, so a logout confirmed before then sends an empty
     * number.
     */
    var phoneNumber = ""

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "设 置"
        viewBinding.linUserFeedback.setOnClickListener(this)
        viewBinding.ivZx.setOnClickListener(this)
        viewBinding.ivTcdl.setOnClickListener(this)
        viewBinding.top.title.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linExit.setOnClickListener(this)
        viewBinding.linUpdatePhone.setOnClickListener(this)
        viewBinding.linUpdatePassword.setOnClickListener(this)
        viewBinding.linClear.setOnClickListener(this)
        viewBinding.linAbout.setOnClickListener(this)
        viewBinding.linYh.setOnClickListener(this)
        viewBinding.linYs.setOnClickListener(this)
        viewBinding.linHz.setOnClickListener(this)
        viewBinding.tvVerison.text = "当前版本" + AppUtils.getVersionName(mContext)

        // Every toggle rewrites NoticeTask and saves at once, so each change makes its own
        // request.
        viewBinding.switchButton.setmOnCheckedChangeListener { isChecked ->
            if (isChecked) {
                NoticeTask = "1"
            } else {
                NoticeTask = "0"
            }
            save()
        }
        // On a non-zero code the switch is turned on, which matches the field's default of "1".
        viewModel.viewModelScope.launch {
            val ret = viewModel.frameConfigview2()
            if (ret.code == 0) {
                val data = ret.data as FrameConfigviewEntity.DataBean?
                if (data != null) {
                    NoticeTask = data.getNoticeTask()
                    // Any value other than "1", including null, leaves the switch unchecked.
                    if ("1".equals(NoticeTask)) {
                        viewBinding.switchButton.setChecked(true)
                    } else {
                        viewBinding.switchButton.setChecked(false)
                    }
                }
            } else {
                viewBinding.switchButton.setChecked(true)
            }
        }
        setSize()
        personalInfo()
    }


    fun personalInfo() {
        viewModel.viewModelScope.launch {
            showProgress()
            val ret = viewModel?.personalInfo()
            dismissProgress()
            // Only a zero code with non-null data updates phoneNumber, and the mobile value is
            // passed through getEmptyString first.
            if (ret!!.code == 0) {
                val data = ret.getData() as PersonalInfoEntity.DataBean?
                if (data != null) {
                    phoneNumber = getEmptyString(data.getUserMobile())
                }
            }
        }
    }

    /**
     * 保存
     */
    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = FrameConfigsaveBody()
            body.setNoticeTask(NoticeTask)
            // Progress is dismissed after this call returns, and its returned value is not read.
            viewModel.frameConfigsave(body)
            dismissProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending cache-clear callback so that setSize and the popup dismissal cannot
        // run after the activity is destroyed.
        if (clearhandler != null) clearhandler!!.removeCallbacksAndMessages(null)
    }

    fun setSize() {
        // The formatted string from DataCleanManager is shown exactly as returned.
        total = DataCleanManager.getTotalCacheSize(getMContext())
        viewBinding.tvTotal.text = total
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the logout and account-deletion controls reappear or hide after
        // returning from another screen that changes HttpUtils.TOKEN.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            viewBinding.linTop.visibility = View.GONE
            gone(viewBinding.ivZx)
            gone(viewBinding.ivTcdl)
        } else {
            viewBinding.linTop.visibility = View.VISIBLE
            visible(viewBinding.ivZx)
            visible(viewBinding.ivTcdl)
        }
    }

    override fun widgetClick(v: View?) {
        // A null view gives a null id, and the click is then ignored.
        val id = v?.getId()
        if (id == null) return
        if (id == R.id.title) {
        } else if (id == R.id.lin_left) {
            finish()
        } else if (id == R.id.lin_about) {
            _startActivity(AboutUsAct::class.java)
        } else if (id == R.id.lin_exit) {
        } else if (id == R.id.iv_zx) {
            _startActivity(LogoutAct::class.java)
        } else if (id == R.id.iv_tcdl) {
            // The bottom popup comes first; only its sure callback opens the centered
            // confirmation, and its cancel does nothing.
            val exitPopup = ExitPopup(getMContext())
            exitPopup.setPopupGravity(Gravity.BOTTOM)
            exitPopup.showPopupWindow()
            exitPopup.setOnSure(object : ExitPopup.OnSure {
                override fun sure() {
                    val popup = Tips2Popup(getMContext())
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.settitle("确认退出账号吗?")
                    popup.setcount("")
                    popup.setLetfTitle("再想想")
                    popup.setRightTitle("确认")
                    popup.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            popup.dismiss()
                            viewModel.viewModelScope.launch {
                                val body = LogoffBody()
                                body.setPhoneNumber(phoneNumber)
                                showProgress()
                                val ret = viewModel.logoff(body)
                                dismissProgress()
                                // Success only clears phoneNumber; the local session below is
                                // cleared whatever code logoff returns.
                                if (ret.code == 0) {
                                    phoneNumber = ""
                                }
                                // The disk executor task only posts back to the main thread, where
                                // preferences, then HttpUtils, are cleared before the login screen
                                // starts and this activity finishes.
                                MyApplication.instance.mAppExecutors?.diskIO()?.execute(Runnable {
                                    MyApplication.instance.mAppExecutors?.mainThread()?.execute(Runnable {
                                        (SharePrefUtil.clear(getMContext()))
                                        HttpUtils.clear()
                                        _startActivity(LoginPhoneAct::class.java)
                                        finish()
                                    }) })
                            }
                        }
                    })
                }

                override fun cancel() {}
            })
        } else if (id == R.id.lin_update_phone) {
            _startActivity(UpdatePhoneAct::class.java)
        } else if (id == R.id.lin_update_password) {
            _startActivity(UpdatePasswordAct::class.java)
        } else if (id == R.id.lin_clear) {
            val popup = TipsPopup(getMContext())
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.title = "是否清除缓存?"
            popup.setleftTitle("取消")
            popup.setSel(object : TipsPopup.Sel {
                override fun sure() {
                    showProgress()
                    // One Handler is reused and its pending callbacks are removed first, so a
                    // repeated confirmation restarts the wait instead of queueing a second
                    // callback.
                    if (clearhandler != null) {
                        clearhandler!!.removeCallbacksAndMessages(null)
                    }
                    if (clearhandler == null) {
                        // Handler() binds to the calling thread's looper, which here is the main
                        // thread because this runs inside a click callback.
                        clearhandler = Handler()
                    }
                    DataCleanManager.clearAllCache(getMContext())
                    // The wait is 1000 * 4 = 4000 ms, after which progress is hidden, the size is
                    // re-read and the popup closes.
                    clearhandler!!.postDelayed(Runnable {
                        dismissProgress()
                        setSize()
                        popup.dismiss()
                    }, 1000 * 4)
                }
            })
        } else if (id == R.id.lin_yh) {
            val bundle = Bundle()
            val url = "5a34af65396011f1b02200163e1cabe5"
            // WebViewAct1 receives the identifier under "url" and the page heading under "title".
            bundle.putString("url", url)
            bundle.putString("title", "隐私协议")
            startActivity(WebViewAct1::class.java, bundle)
        } else if (id == R.id.lin_ys) {
            val bundle = Bundle()
            val url = "cf21669d39fd11f1b02200163e1cabe5"
            bundle.putString("url", url)
            bundle.putString("title", "个人信息授权及隐私条款")
            startActivity(WebViewAct1::class.java, bundle)
        } else if (id == R.id.lin_user_feedback) {
            // Feedback needs a token; without one, the login popup is shown and no screen starts.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(getMContext()!!)
                return
            }
            var bundle = Bundle()
            // ReportAct is opened with status "1".
            bundle.putString("status", "1")
            startActivity(ReportAct::class.java, bundle)
        }
    }


}
