/*
 * Submits the current gcode through the view model and then opens a chat with the entity's user.
 * If the result code is nonzero, it hides progress, shows the message and stops without opening
 * the chat.
 */
package com.zalvalio.ornaments.activity

import com.pk.im.entity.SaveScCaveGoodsBody
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.viewmodel.CollectInfoViewModel
import kotlinx.coroutines.delay

//提交商品编码，成功后进入聊天
suspend fun CollectInfoAct.sendCaveGoods(entity: CollectInfoEntity) {
    showProgress()
    val data = SaveScCaveGoodsBody()
    data.gcode = gcode
    val result = getViewModel().sendScCaveGoods(data)
    // Only code 0 counts as success.
    if (result.code != 0) {
        dismissProgress()
        toasterr(result.msg)
        return
    }
    // Progress stays visible for half a second more before the chat opens.
    delay(500)
    dismissProgress()
    ChatUtil.intoChat(
        getMContext()!!, getEmptyString(entity.userCode),
        getEmptyString(entity.userHeader),
        getEmptyString(
            entity.userName
        )
    )
}
