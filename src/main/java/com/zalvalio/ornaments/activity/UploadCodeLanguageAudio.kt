/*
 * Uploads the code language audio with a progress indicator; on success it stores the URL and
 * shows the audio view in place of the text field.
 */
package com.zalvalio.ornaments.activity

suspend fun AddCollectAct.uploadCodeLanguageAudio(audioPath : String,audioTime:String) {
    showProgress()
    val resultCover = viewModel.filetoAliyunOSS2(audioPath)
    // Progress closes before the result is checked, so both the success and the error path leave
    // it closed.
    dismissProgress()
    if (resultCover.code == 0) {
        resultCover.data?.apply {
            memoAudioCodeLanguageUrl = getEmptyString(url)
            viewBinding.edCodeLanguage.setText(audioTime)
            visible(viewBinding.clAudioLanguage)
            invisible(viewBinding.edCodeLanguage)
        }
    } else {
        toasterr(resultCover.msg)
    }
}
