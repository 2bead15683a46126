/*
 * Uploads an audio file with progress shown, then writes the returned URL and text into the entry.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.AudioEntity

suspend fun AddCollectAct.uploadAudio(audioPath: String, audioEntity: AudioEntity, audioContent: String) {
    showProgress()
    val result = viewModel.filetoAliyunOSS2(audioPath)
    dismissProgress()
    if (result.code == 0) {
        // Entry stays unchanged if adapterAudio is null.
        adapterAudio?.let {
            audioEntity.path = getEmptyString(result.data!!.url)
            audioEntity.content = audioContent
            it.notifyDataSetChanged()
        }
    }
}
