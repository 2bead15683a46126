/*
 * Confirms that an after-sales, refund or review submission succeeded. initParms reads type,
 * identity and order code from the Bundle. doBusiness adjusts the title, description and button
 * label by type and wires the clicks. The look button either just closes the screen or opens a
 * detail screen, and this screen is finished in every branch.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSubmitSuccessBinding

/**
 * 申请售后、退款、评价 提交成功
 */
class SubmitSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActSubmitSuccessBinding>() {
    var Type = 0//3售后9退款20评价
    var identity=1
    var orderCode=""
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.tv_look->{
                // The Bundle is built before branching so every detail screen receives the same
                // identity, order code and type.
                val bundle = Bundle()
                bundle.putInt("identity",identity)
                bundle.putString("orderCode",orderCode)
                bundle.putInt("type",Type)
                // Type 20 only closes the screen, matching the button relabelled in doBusiness.
                if (Type==20){
                    finish()
                    return
                }
                if (Type==3){//售后
                    startActivity(AfterSalesInfoAct::class.java,bundle)
                    finish()
                    return
                }
                if (Type==9){
                    startActivity(RefundInfoAct::class.java,bundle)
                    finish()
                    return
                }
                // Fallback for any type other than 3, 9 and 20, including the default 0, which
                // opens the same screen as type 3.
                startActivity(AfterSalesInfoAct::class.java,bundle)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="售后提交"
        // Type 20 overrides the default title, description and button label. All other types keep
        // the after-sales wording.
        if (Type == 20) {
            viewBinding.top.title.text="评价提交"
            viewBinding.tvDes.text="感谢您的评价\n祝您生活愉快"
            viewBinding.tvLook.text="返回"
        }
        viewBinding.top.linLeft.setOnClickListener(this@SubmitSuccessAct)
        viewBinding.tvLook.setOnClickListener(this@SubmitSuccessAct)
    }

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // Missing extras leave type 0, identity 1 and an empty order code, which widgetClick
            // forwards unchanged.
            Type = getInt("type", 0)
            identity = getInt("identity", 1)
            orderCode=getString("orderCode","")
        }
    }
}
