/*
 * Handles the remark popup's confirm button. Empty input only gets a toast. Otherwise the popup
 * closes, the remark is set and then saved.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils

import com.zalvalio.ornaments.popup.EditPopup

/**
 * ta的信息页面  备注 监听实现类
 */
class TaInfoRemarkListener(private val act: TaInfoAct, private val popup: EditPopup) : EditPopup.Sel {
    override fun sure(str: String) {
        if (TextUtils.isEmpty(str)) {
            act.toast("请输入内容")
            return
        }
        popup.dismiss()
        act.userRemarks = str
        act.save()
    }
}
