/*
 * Collects a text note and optional pictures for an order and submits them as a delivery-service
 * request. initParms reads the order code from the launch bundle. doBusiness then wires the title
 * bar, a live character counter and a picture grid, and keeps the grid's adapter in picAdapter for
 * the submit step. On submit, the text and the paths of qualifying pictures go through the view
 * model's fahuoService2; a zero result code opens DeliverySuccessAct and closes this screen.
 * Touches outside a focused EditText hide the soft keyboard.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActVoucherBinding
import com.zalvalio.ornaments.entity.FahuoService2Body
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.WasteOrderviewEntity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.DeliiveryViewModel

import kotlinx.coroutines.launch

class VoucherAct : BaseFullscreenVMActivity<DeliiveryViewModel, ActVoucherBinding>() {
    var info: WasteOrderviewEntity? = null
    var status = ""
    var orderCode = ""
    /**
     * Handles clicks from the title-bar back area and the submit button, both registered as
     * listeners in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_sure -> {
                val s = viewBinding.edContent.text.toString()
                // Empty text stops submission before any request is made, while pictures are
                // optional.
                if (TextUtils.isEmpty(s)) {
                    showToast(1, "请输入内容")
                    return
                }
                // Only adapter items with state 0 contribute paths, joined by commas: two such
                // items a.jpg and b.jpg give "a.jpg,b.jpg", and a null adapter or no matching
                // items gives an empty string.
                val serviceImg =
                    (picAdapter?.datas?.filter { it.state == 0 }?.map { it.path })?.joinToString(",")
                        ?: ""
                // The request runs on the view model's scope, with the progress indicator shown
                // before the suspend call and dismissed after it returns.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.fahuoService2(FahuoService2Body(orderCode, serviceImg, s))
                    dismissProgress()
                    if (result!!.code == 0) {
                        // The success screen receives type 2 in its bundle, and finishing
                        // afterwards keeps back navigation from returning to this filled-in form.
                        startActivity(
                            DeliverySuccessAct::class.java,
                            Bundle().apply { putInt("type", 2) }
                        )
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "上传凭证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val k = s.toString()
                // Shows the current length against 500 on every text change, so 12 characters
                // display as "12/500".
                viewBinding.tvSize.text = "${k.length}/500"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The grid starts from a one-element list holding PicBean(1); the utility gets this list,
        // a limit argument of 6, the recycler view, a 70dp size converted to pixels and the
        // permission prompt texts.
        val pics = arrayListOf<PicBean>(PicBean(1))
        picAdapter = PictureSelectorUtil.pictureOrderSelectMaxView2(
            this,
            pics,
            6,
            viewBinding!!.recyclerview,
            Utils.dpToPx(70f),
            "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, 3,
            object : OnPictureListener {
                override fun add() {
                }

                override fun delete() {

                }

                override fun showPicProgress() {

                }

                override fun dismissPicProgress() {

                }
            })
    }

    /**
     * Missing status or orderCode become empty strings, and orderCode is the value sent on submit.
     * A missing or mismatched info value makes the cast throw, which is caught and leaves info
     * null.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")
            orderCode = it.getString("orderCode", "")
            try {
                info = it.getSerializable("info") as WasteOrderviewEntity
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Assigned once in doBusiness; while null, submit sends an empty image string.
     */
    private var picAdapter: CommonAdapter<PicBean>? = null
    /**
     * Only ACTION_DOWN is examined, and the event is always passed to super, so the tapped view
     * still receives the touch after the keyboard hides.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. The comparisons are strict, so edges count as outside: a field at left 20
     * with width 300 treats x 320 as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS asks the input method to hide unless it was shown
     * explicitly.
     */
    private fun hideSoftInput(token: IBinder?) {
        token?.let {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
