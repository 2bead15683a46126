/*
 * Sends the chosen goods' gcode through the view model with a progress indicator shown. It uses
 * sendScCaveGoods when isMy is false, and sendScCaveGoods2 with the peer's code as userCode
 * otherwise.
 */
package com.pk.im.fragment

import com.pk.im.entity.CollectInfoEntity
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.popup.SendOrderPopup
import kotlinx.coroutines.delay

suspend fun ChatFragment.sendOrder(t: CollectInfoEntity, isMy: Boolean, popup:  SendOrderPopup?)
{
    showProgress()
    val body= SaveScCaveGoodsBody()
    body.gcode=t.gcode
    if (!isMy) {
        val res = viewModel!!.sendScCaveGoods( body)
        dismissProgress()
        if (res.code==0) {
            popup?.dismiss()
            // The popup is dismissed first, and the success toast follows 200 ms later.
            delay(200)
            toast("发送成功")
        }else{
            toasterr(res.msg)
        }
    }else{
        body.userCode=info!!.to
        val res = viewModel!!.sendScCaveGoods2( body)
        dismissProgress()
        if (res.code==0) {
            popup?.dismiss()
            delay(200)
            toast("发送成功")
        }else{
            toasterr(res.msg)
        }

    }


}
