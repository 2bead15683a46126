/*
 * Lets a user change or set their password. On start it fetches personal info to learn whether an
 * old password exists and to get the view code, then shows or hides the old-password row. On
 * confirm it checks the fields and sends one of two view-model requests. personalInfo sets
 * hasPassword and viewCode, and widgetClick reads them; until the fetch succeeds both stay empty,
 * so confirm takes the no-old-password branch and stops at the empty viewCode check. A press
 * outside the focused text field hides the soft keyboard.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActUpdatePasswordBinding
import com.zalvalio.ornaments.entity.ModPsw2Body
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.viewmodel.ForgetPasswordViewModel
import kotlinx.coroutines.launch

class UpdatePasswordAct : BaseFullscreenVMActivity<ForgetPasswordViewModel, ActUpdatePasswordBinding>() {

    /**
     * Taken from the personal info response and sent as viewName when the account has no password;
     * it stays empty until that response arrives with data.
     */
    var viewCode = ""
    /**
     * "1" means the account already has a password; any other value, including empty from null or
     * missing data, picks the path that sets a password without the old one.
     */
    var hasPassword = ""

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "修改密码"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)

        personalInfo()
    }

    fun personalInfo() {
        lifecycleScope.launch {
            showProgress()
            val httpResult = viewModel.personalInfo()
            dismissProgress()
            // Fields and row visibility change only when checkHttpCode accepts the response;
            // otherwise they keep their earlier values.
            if (checkHttpCode(httpResult.code, httpResult.msg)) {
                val data: PersonalInfoEntity.DataBean? = httpResult.data
                if (data != null) {
                    hasPassword = getEmptyString(data.hasPassword)
                    viewCode = getEmptyString(data.viewCode)
                }
                // Runs even when data is null, so visibility then follows the earlier hasPassword.
                if ("1" == hasPassword) {
                    visible(viewBinding.linOld)
                } else {
                    gone(viewBinding.linOld)
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        if (v?.id == R.id.lin_left) {
            finish()
            return
        }
        if (v?.id == R.id.image_sure) {
            // Read even when the row is hidden; it is only checked when hasPassword is "1".
            val oldPsw = viewBinding.edOldPassword.text.toString()
            if ("1" == hasPassword) {
                if (TextUtils.isEmpty(oldPsw)) {
                    showToast(1, "请输入原密码")
                    return
                }
            }

            val viewPsw = viewBinding.edPassword.text.toString()
            if (TextUtils.isEmpty(viewPsw)) {
                showToast(1, "请输入密码")
                return
            }

            val password2 = viewBinding.edPassword1.text.toString()
            if (TextUtils.isEmpty(password2)) {
                showToast(1, "请输入密码")
                return
            }

            // Checks run in order: old password if needed, new, confirmation, match, then old
            // differs from new. The first failure shows a toast and stops.
            if (viewPsw != password2) {
                showToast(1, "两次密码不一致")
                return
            }

            if ("1" == hasPassword) {
                if (oldPsw == viewPsw) {
                    showToast(1, "原密码和新密码不能一致")
                    return
                }
            }
            // An existing password sends the old and new values through modPsw2; otherwise
            // viewCode goes as viewName through modPsw.
            if ("1" == hasPassword) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = ModPsw2Body()
                    body.oldPsw = oldPsw
                    body.viewPsw = password2

                    val httpResult = viewModel.modPsw2(body)
                    dismissProgress()

                    // Code 0 closes the screen and shows the server message; any other code shows
                    // the message and keeps the screen open.
                    if (httpResult.code == 0) {
                        finish()
                        toast(httpResult.msg)
                    } else {
                        showToast(1, httpResult.msg)
                    }
                }
            } else {
                if (TextUtils.isEmpty(viewCode)) {
                    toasterr("viewCode为空")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = ModPsw2Body()
                    body.viewName = viewCode
                    body.viewPsw = password2

                    val httpResult = viewModel.modPsw(body)
                    dismissProgress()

                    if (httpResult.code == 0) {
                        finish()
                        toast(httpResult.msg)
                    } else {
                        showToast(1, httpResult.msg)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only on press-down and always passes the event on, so a tapped button still gets
        // its click after the keyboard hides.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            val view: View? = currentFocus
            if (isShouldHideInput(view, ev!!)) {
                hideSoftInput(view!!.windowToken)
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop: IntArray = intArrayOf(0, 0)
            //获取输入框当前的位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop.get(0)
            val top: Int = leftTop.get(1)
            val bottom: Int = top + v.height
            val right: Int = left + v.width;
            // Bounds are strict, so a touch exactly on an edge counts as outside. Example: a field
            // at left 20, top 100, width 200, height 50 spans x 20..220 and y 100..150; a touch at
            // (100,120) returns false, and at (100,160) returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // With no focus, or focus on a view that is not an EditText, the keyboard is left as it
        // is.
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //调用系统API隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
