/*
 * Shows the state of the user's city agent application (MineFragment's agent entry for a pending
 * or refused record, and ApplyDlsSuccessAct after applying). It fetches the record through
 * viewagent and fills the name, masked ID number, area with address and both ID photos; the status
 * sets the icon, label and header background. Status "2" is an approved agent (MineFragmentAgent
 * sends it to AgentAct), "3" a refused application, which shows the reapply button that opens
 * ApplyAgentAct; anything else is still under review. Tapping a photo opens a preview of it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAgentStatusBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 代理商申请状态
 */
class AgentStatusAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentStatusBinding>() {
    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Reapply replaces this screen with the form.
            R.id.ll_button -> {
                startActivity(ApplyAgentAct::class.java, Bundle())
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "代理商申请"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.button.tvSure.text = "重新申请"
        viewBinding.button.llButton.setOnClickListener(this)
        viewagent()
    }

    fun viewagent() {
        gone(viewBinding.button.llButton)
        gone(viewBinding.imageShz)
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.viewagent()
            dismissProgress()
            if (result.code != 0) {
                showToast(1, result.msg)
                return@launch
            }
            val data = result.data ?: return@launch
            when (data.applyStatus) {
                "2" -> {
                    viewBinding.tvStatus.text = "审核通过"
                    viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_cg)
                    viewBinding.linTop.setBackgroundResource(R.drawable.shape_8861e0_top_15)
                }
                "3" -> {
                    viewBinding.tvStatus.text = "审核失败"
                    visible(viewBinding.button.llButton)
                    viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_sb)
                    viewBinding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                }
                else -> {
                    viewBinding.tvStatus.text = "审核中"
                    visible(viewBinding.imageShz)
                    viewBinding.imageStatus.setImageResource(R.drawable.ic_rz_shz)
                    viewBinding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                }
            }
            viewBinding.tvUserName.text = getEmptyString(data.realName)
            // Only the first 3 and last 4 characters of the ID number are shown.
            val idCardNumber = getEmptyString(data.idCardNumber)
            viewBinding.tvIdCardNumber.text = if (idCardNumber.length > 7) {
                idCardNumber.substring(0, 3) + "*********" + idCardNumber.substring(idCardNumber.length - 4)
            } else {
                idCardNumber
            }
            viewBinding.tvAreaCode.text = getEmptyString(data.areaNames) + if (TextUtils.isEmpty(data.addrAddr)) "" else data.addrAddr
            GlideUtils.load(mContext, data.idCardFrontPhoto, viewBinding.imgZ)
            GlideUtils.load(mContext, data.idCardBackPhoto, viewBinding.imgF)
            viewBinding.imgZ.setOnClickListener { preview(data.idCardFrontPhoto) }
            viewBinding.imgF.setOnClickListener { preview(data.idCardBackPhoto) }
        }
    }

    private fun preview(url: String?) {
        val listData = ArrayList<String>()
        listData.add(getEmptyString(url))
        val intent = Intent(mContext, PreViewAct::class.java)
        intent.putStringArrayListExtra("preview_pic", listData)
        intent.putExtra("position", "1")
        intent.putExtra("columnNum", "")
        startActivity(intent)
    }
}
