/*
 * Uploads the story audio through viewModel.filetoAliyunOSS2 with a progress indicator, then
 * stores its URL and swaps the story text for the audio view.
 */
package com.zalvalio.ornaments.activity

suspend fun AddCollectAct.uploadStoryAudio(audioPath : String,audioTime:String) {
    showProgress()
    val resultCover = viewModel.filetoAliyunOSS2(audioPath)
    dismissProgress()
    if (resultCover.code == 0) {
        // Code 0 with null data changes nothing and shows no message.
        resultCover.data?.apply {
            memoAudioStoryUrl = getEmptyString(url)
            viewBinding.edStory.setText(audioTime)
            visible(viewBinding.clAudioStory)
            invisible(viewBinding.edStory)
        }
    } else {
        toasterr(resultCover.msg)
    }
}
