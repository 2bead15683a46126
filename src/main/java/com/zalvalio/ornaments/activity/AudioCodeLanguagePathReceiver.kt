/*
 * Callback bound to one AudioEntity that hands each received audio path and text to
 * uploadAudioCodeLanguage in a viewModelScope coroutine.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.entity.AudioEntity
import kotlinx.coroutines.launch

class AudioCodeLanguagePathReceiver(
    private val act: AddCollectAct, private val audioEntity: AudioEntity
) : (String, String) -> Unit {
    override fun invoke(audioPath: String, audioContent: String) {
        act.viewModel.viewModelScope.launch {
            act.uploadAudioCodeLanguage(audioPath, audioEntity, audioContent)
        }
    }
}
