/*
 * Submits the current gcode through the view model, and on success opens a chat with the user
 * named in info.
 */
package com.zalvalio.ornaments.activity

import com.pk.im.entity.SaveScCaveGoodsBody
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.utils.ChatUtil

import kotlinx.coroutines.delay

suspend fun ChangeInfoAct.sendCaveGoodsAndChat(info: CollectInfoEntity){
    showProgress()
    val body = SaveScCaveGoodsBody()
    body.gcode = gcode
    val result = viewModel!!.sendScCaveGoods(body)
    // Any nonzero code counts as a failure. The progress is dismissed and the message shown before
    // returning, so no chat opens.
    if (result.code != 0) {
        dismissProgress()
        toasterr(result.msg)
        return
    }
    // The progress stays visible through this 500 ms pause before the chat opens.
    delay(500)
    dismissProgress()
    ChatUtil.intoChat(mContext!!, getEmptyString(info.userCode), getEmptyString(info.userHeader), getEmptyString(info.userName))
}
