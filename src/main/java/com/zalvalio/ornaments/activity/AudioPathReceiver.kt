/*
 * Receives an audio path and text and uploads them for its bound AudioEntity.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.entity.AudioEntity
import kotlinx.coroutines.launch

class AudioPathReceiver(private val act: AddCollectAct, private val audioEntity: AudioEntity) :
    (String, String) -> Unit {
    override fun invoke(audioPath: String, audioContent: String) {
        // Launching on viewModelScope lets the suspend upload start from a plain callback.
        act.viewModel.viewModelScope.launch {
            act.uploadAudio(audioPath, audioEntity, audioContent)
        }
    }
}
