/*
 * Uploads an audio file and, on success, appends it as a new AudioEntity to the audio list
 * adapter, or shows the error message.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.AudioEntity

suspend fun AddCollectAct.uploadAudioEntry(audioPath : String,audioTime:String) {
    showProgress()
    val resultCover = viewModel.filetoAliyunOSS2(audioPath)
    dismissProgress()
    if (resultCover.code == 0) {
        // If adapterAudio is null, a successful upload is dropped without notice.
        adapterAudio?.let {
            val newAudio = AudioEntity()
            newAudio.path = getEmptyString(resultCover.data!!.url)
            newAudio.content = audioTime
            it.addData(newAudio)
        }
    } else {
        toasterr(resultCover.msg)
    }
}
