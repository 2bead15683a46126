/*
 * Shows the result screen for an opened red packet. initParms copies the sender name, avatar,
 * message, amount, sender flag and state from the launch Bundle into fields, and doBusiness then
 * fills the views from those fields. Every field starts empty or false.
 */
package com.pk.im.act

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.pk.im.databinding.ActOpenRedPacketSuccessBinding

class OpenRedPacketSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActOpenRedPacketSuccessBinding>() {
    var userName: String = ""
    var userHeader: String = ""
    var redMsg: String = ""
    var redMoney: String = ""
    var isMessageSender: Boolean = false
    var redState: String = ""

    override fun initParms(parms: Bundle?) {
        // A null Bundle leaves every field at its empty default, so the screen shows blank text
        // and a "¥" amount.
        parms?.let {
            userName = it.getString("userName", "")
            userHeader = it.getString("userHeader", "")
            redMsg = it.getString("redMsg", "")
            redMoney = it.getString("redMoney", "")
            isMessageSender = it.getBoolean("isMessageSender", false)
            redState = it.getString("redState", "")
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.linLeft.setOnClickListener { finish() }
        GlideUtils.load(mContext, userHeader, viewBinding.image)
        viewBinding.tvUserName.text = getEmptyString(userName) + "发出的红包"
        viewBinding.tvRedMsg.text = getEmptyString(redMsg)
        viewBinding.tvRedMoney.text = "¥" + Utils.Decimal1(redMoney)
        // tvMsg is set only when redState is "1": the message sender sees a claimed notice, anyone
        // else a balance notice. Other states leave tvMsg as the layout set it.
        if ("1" == redState) {
            viewBinding.tvMsg.text = if (isMessageSender) "TA已领取您的红包~" else "已存入余额，可在余额中查看"
        }
    }

    override fun widgetClick(v: View?) {

    }
}
