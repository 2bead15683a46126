/*
 * TreasureFragment's two searches: a captured photo is uploaded and its URL opens SearchResultAct;
 * a voice search opens SearchResultAct with the recognized text. Both search the treasury.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import com.zalvalio.ornaments.activity.SearchResultAct

/**
 * 拍照搜索
 */
suspend fun PhotoCapturedLaunch(fragment: TreasureFragment, photoPath: String) {
    fragment.showProgress()
    val result = fragment.viewModel!!.filetoAliyunOSS2(photoPath)
    fragment.dismissProgress()
    if (result.code == 0) {
        result.data?.let {
            val bundle = Bundle()
            bundle.putBoolean("isTreasure", true)
            bundle.putString("photoPath", fragment.getEmptyString(it.url))
            fragment.startActivity(SearchResultAct::class.java, bundle)
        }
    } else {
        fragment.toasterr(result.msg)
    }
}

/**
 * 语音搜索
 */
suspend fun YySearchLaunch(fragment: TreasureFragment, audioText: String) {
    val bundle = Bundle()
    bundle.putBoolean("isTreasure", true)
    bundle.putString("audioText", audioText)
    fragment.startActivity(SearchResultAct::class.java, bundle)
}
