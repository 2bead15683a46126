/*
 * Uploads an audio file and, when the result code is 0, writes the returned URL and text into the
 * entry and refreshes adapterAudioCodeLanguage.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.AudioEntity

suspend fun AddCollectAct.uploadAudioCodeLanguage(audioPath: String, audioEntity: AudioEntity, audioContent: String) {
    showProgress()
    val result = viewModel.filetoAliyunOSS2(audioPath)
    dismissProgress()
    if (result.code == 0) {
        adapterAudioCodeLanguage?.let {
            audioEntity.path = getEmptyString(result.data!!.url)
            audioEntity.content = audioContent
            it.notifyDataSetChanged()
        }
    }
}
