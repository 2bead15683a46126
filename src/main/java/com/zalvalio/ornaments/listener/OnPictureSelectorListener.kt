/*
 * Callback that delivers the chosen pictures together as a list of strings.
 */
package com.zalvalio.ornaments.listener

import java.util.ArrayList

/**
 * 图片选择回调
 */
interface OnPictureSelectorListener {
    fun onResult(result: ArrayList<String>)
}
