/*
 * Forwards a received audio path and text to uploadAudioAndContent for the bound entry, launched
 * in viewModelScope since the callback cannot suspend.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.entity.AudioEntity
import kotlinx.coroutines.launch

class AudioAndContentPathReceiver(private val act: AddCollectAct, private val audioEntity: AudioEntity) :
    (String, String) -> Unit {
    override fun invoke(audioPath: String, audioContent: String) {
        act.viewModel.viewModelScope.launch {
            act.uploadAudioAndContent(audioPath, audioEntity, audioContent)
        }
    }
}
