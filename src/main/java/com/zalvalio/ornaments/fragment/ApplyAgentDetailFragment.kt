/*
 * State of the user's verification application, which TreasureFragment opens over itself (start)
 * when an item is made public while the application is under review ("0") or refused ("2"). Like
 * AuthStatusAct, it reads the record through frameUserApplyview: the application type picks the ID
 * card or business licence section, and the status sets the icon, label and header background.
 * "1" is approved, "2" refused, which shows the reapply button that opens ApplyAgentFragment over
 * this one; anything else is under review. Tapping a photo opens a preview of it.
 */
package com.zalvalio.ornaments.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAuthStatusBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

class ApplyAgentDetailFragment : BaseVMFragment<AuthenticationViewModel, ActAuthStatusBinding>() {
    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> parentFragmentManager.popBackStack()
            R.id.ll_button -> start(ApplyAgentFragment())
        }
    }

    override fun initData() {
        binding.top.title.text = "实名认证"
        binding.top.linLeft.setOnClickListener(this)
        binding.button.tvSure.text = "重新申请"
        binding.button.llButton.setOnClickListener(this)
        frameUserApplyview()
    }

    fun frameUserApplyview() {
        gone(binding.button.llButton)
        gone(binding.imageShz)
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.frameUserApplyview()
            dismissProgress()
            if (viewBinding == null) return@launch
            if (result.code != 0) {
                toasterr(getEmptyString(result.msg))
                return@launch
            }
            val data = result.data ?: return@launch
            binding.linBusinessLicensePhoto.visibility = if ("2" == data.applyType) View.VISIBLE else View.GONE
            binding.linSfz.visibility = if ("1" == data.applyType) View.VISIBLE else View.GONE
            when (data.applyStatus) {
                "1" -> {
                    binding.tvStatus.text = "认证成功!"
                    binding.imageStatus.setImageResource(R.drawable.ic_rz_cg)
                    binding.linTop.setBackgroundResource(R.drawable.shape_8861e0_top_15)
                }
                "2" -> {
                    binding.tvStatus.text = "认证失败"
                    visible(binding.button.llButton)
                    binding.imageStatus.setImageResource(R.drawable.ic_rz_sb)
                    binding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                }
                else -> {
                    binding.tvStatus.text = "审核中"
                    visible(binding.imageShz)
                    binding.imageStatus.setImageResource(R.drawable.ic_rz_shz)
                    binding.linTop.setBackgroundResource(R.drawable.shape_ff3233_top_15)
                }
            }
            GlideUtils.load(mContext, data.idCardFrontPhoto, binding.imgZ)
            GlideUtils.load(mContext, data.idCardBackPhoto, binding.imgF)
            GlideUtils.load(mContext, data.businessLicensePhoto, binding.img3)
            binding.imgZ.setOnClickListener { preview(data.idCardFrontPhoto) }
            binding.imgF.setOnClickListener { preview(data.idCardBackPhoto) }
            binding.img3.setOnClickListener { preview(data.businessLicensePhoto) }
        }
    }

    private fun preview(url: String?) {
        val picUrlList = ArrayList<String>()
        picUrlList.add(getEmptyString(url))
        val intent = Intent(mContext, PreViewAct::class.java)
        intent.putStringArrayListExtra("preview_pic", picUrlList)
        intent.putExtra("position", "1")
        intent.putExtra("columnNum", "")
        startActivity(intent)
    }
}
