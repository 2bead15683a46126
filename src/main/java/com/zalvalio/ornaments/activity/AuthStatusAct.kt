/*
 * Shows the state of the user's real-name verification application. doBusiness sets up the header
 * and the reapply button, then calls scFrameUserVipApplyagentview. That method fetches the
 * application through the view model and fills the screen. The application type decides which
 * photo section is visible. The status sets the icon, label colour, header background and whether
 * the reapply button appears. Back and reapply clicks go to widgetClick, and tapping a photo opens
 * a preview of that single image.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAuthStatusBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

class AuthStatusAct :
    BaseFullscreenVMActivity<AuthenticationViewModel, ActAuthStatusBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Reapply opens AuthenticationAct with an empty Bundle and closes this screen, so
            // going back from the form does not return to the old status.
            R.id.ll_button -> {
                startActivity(AuthenticationAct::class.java, Bundle())
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "实名认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.button.tvSure.text="重新申请"
        viewBinding.button.llButton.setOnClickListener(this)
        // The query runs last, after the listeners are attached, so the reapply button is already
        // wired when the failed status makes it visible.
        scFrameUserVipApplyagentview()
    }

    //查询
    fun scFrameUserVipApplyagentview() {
        // The reapply button starts hidden on every query and only the failed status ("2") shows
        // it again.
        gone(viewBinding.button.llButton)
        // The coroutine runs in viewModelScope, so it belongs to the ViewModel and not to the
        // activity.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.frameUserApplyview()
            // Only code 0 counts as success; any other code shows result.msg as a toast and leaves
            // the views unchanged.
            if (result.code == 0) {
                result.data?.let {
                    // Type "2" shows the business licence section and type "1" shows the ID card
                    // section, so any other value hides both sections.
                    viewBinding.linBusinessLicensePhoto.visibility =
                        if ("2" == it.applyType) View.VISIBLE else View.GONE
                    viewBinding.linSfz.visibility =
                        if ("1" == it.applyType) View.VISIBLE else View.GONE
                    // Status "1" is treated as success and "2" as failure. Any other value,
                    // including null, falls into the under-review branch, which also makes
                    // imageShz visible.
                    when (it.applyStatus) {
                        "1" -> {
                            viewBinding.tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    com.pk.im.R.color._333333
                                )
                            )
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_cg)
                            viewBinding.tvStatus.text = "认证成功!"
                            viewBinding.linTop.setBackgroundResource(R.drawable.shape_8861e0_top_15)
                        }

                        "2" -> {
                            viewBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext!!,com.pk.im.R.color._ffffff))
                            visible(viewBinding.button.llButton)
                            viewBinding.tvStatus.text = "认证失败"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_sb)
                            viewBinding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                        }

                        else -> {
                            viewBinding.tvStatus.setTextColor(
                                ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff)
                            )
                            viewBinding.tvStatus.text = "审核中"
                            visible(viewBinding.imageShz)
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_shz)
                            viewBinding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                        }
                    }
                    // All three photos are loaded and made clickable whatever the application
                    // type, even when their section is hidden.
                    GlideUtils.load(
                        mContext,
                        it.idCardFrontPhoto,
                        viewBinding.imgZ
                    )
                    GlideUtils.load(
                        mContext,
                        result.data!!.idCardBackPhoto,
                        viewBinding.imgF
                    )
                    // Each click builds a one-item list with that photo's URL and passes position
                    // "1" and an empty columnNum to PreViewAct.
                    viewBinding.imgZ.setOnClickListener {
                        var picUrlList = ArrayList<String>()
                        picUrlList.add(getEmptyString(result.data!!.idCardFrontPhoto))
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", picUrlList)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum",  "")
                        startActivity(intent)
                    }
                    viewBinding.imgF.setOnClickListener {
                        var picUrlList = ArrayList<String>()
                        picUrlList.add(getEmptyString(result.data!!.idCardBackPhoto))
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", picUrlList)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    GlideUtils.load(
                        mContext,
                        result.data!!.businessLicensePhoto,
                        viewBinding.img3
                    )
                    viewBinding.img3.setOnClickListener {
                        var picUrlList = ArrayList<String>()
                        picUrlList.add(getEmptyString(result.data!!.businessLicensePhoto))
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", picUrlList)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                }
            } else {
                showToast(1, result.msg)
            }
            // dismissProgress runs after both the success and the error branch, and also when the
            // response has no data.
            dismissProgress()
        }
    }
}
