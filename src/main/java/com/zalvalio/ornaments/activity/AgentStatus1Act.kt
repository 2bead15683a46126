/*
 * Shows the details of an agent application. After setting up the title bar, it fetches the record
 * through viewagent and fills in the date, real name, masked ID number, area with address, and
 * both ID photos. Tapping either photo opens a preview of that single image. The confirm button
 * opens the application form and closes this screen.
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
import com.zalvalio.ornaments.databinding.ActAgentStatus1Binding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

/**
 * 描述　: 代理商申请审核详情
 */
class AgentStatus1Act : BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentStatus1Binding>() {

    /**
     * tv_sure starts ApplyAgentAct with an empty Bundle and then finishes, so going back from the
     * form does not return to this screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left-> finish()
            R.id.tv_sure-> {
               startActivity(ApplyAgentAct::class.java,Bundle())
                finish()

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
            viewBinding.top.title.text = "申请审核详情"
            visible(viewBinding.top.linRight)
            viewBinding.top.rightTitle.text ="查看协议"
            viewBinding.top.linLeft.setOnClickListener(this)
            viewBinding.tvSure.setOnClickListener(this)
        scFrameUserVipApplyagentview()

    }

    fun scFrameUserVipApplyagentview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.viewagent()
            // Only code 0 fills the views; a success with null data leaves the layout as inflated,
            // and other codes show msg as a toast.
            if (result.code == 0) {

                result.data?.let { data ->
                    viewBinding.tvTime?.text = result.data!!.createTime
                    viewBinding.tvRealName.text = data.realName

                    // For an 18-character number, the first 3 characters, nine asterisks and the
                    // last 4 give a 16-character string. A value shorter than 4 characters makes
                    // substring throw, and the catch shows the number unmasked.
                    if (!TextUtils.isEmpty(result.data!!.idCardNumber)) {
                        try {
                            // 身份证号只显示前 3 位和后 4 位
                            viewBinding.tvIdCardNumber.text = result.data!!.idCardNumber.substring(0, 3) + "*********" + result.data!!.idCardNumber.substring(result.data!!.idCardNumber.length - 4)

                        } catch (e: Exception) {
                            viewBinding.tvIdCardNumber.text = result.data!!.idCardNumber
                        }
                    }
                    // Area names and address are joined with no separator; an empty address adds
                    // nothing.
                    viewBinding.tvAreaCode.text = getEmptyString(result.data!!.areaNames) + if (TextUtils.isEmpty(result.data!!.addrAddr)) "" else result.data!!.addrAddr
                    GlideUtils.load(mContext, result.data!!.idCardFrontPhoto, viewBinding.imgZ)
                    GlideUtils.load(mContext, result.data!!.idCardBackPhoto, viewBinding.imgF)


                    // Each photo opens PreViewAct with a one-element list under preview_pic;
                    // position is always the string 1 and columnNum is empty.
                    viewBinding.imgZ.setOnClickListener {
                        val listData = java.util.ArrayList<String>()
                        listData.add(getEmptyString(result.data!!.idCardFrontPhoto))
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", listData)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    viewBinding.imgF.setOnClickListener {
                        val listData = java.util.ArrayList<String>()
                        listData.add(getEmptyString(result.data!!.idCardBackPhoto))
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", listData)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                }

            } else {
                showToast(1, result.msg)
            }
            // Runs after both branches, so the progress indicator is cleared on success and on an
            // error code alike.
            dismissProgress()
        }
    }

    /**
     * No launch extras are used.
     */
    override fun initParms(parms: Bundle?) = Unit
}
