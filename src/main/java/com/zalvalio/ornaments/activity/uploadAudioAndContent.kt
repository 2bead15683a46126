/*
 * Same flow as uploadAudio, but refreshes adapterAudioAndContent: upload with progress, then on
 * code 0 store URL and text.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.AudioEntity

suspend fun AddCollectAct.uploadAudioAndContent(audioPath: String, audioEntity: AudioEntity, audioContent: String) {
    showProgress()
    val result = viewModel.filetoAliyunOSS2(audioPath)
    dismissProgress()
    if (result.code == 0) {
        // Null adapter means no update.
        adapterAudioAndContent?.let {
            audioEntity.path = getEmptyString(result.data!!.url)
            audioEntity.content = audioContent
            it.notifyDataSetChanged()
        }
    }
}
