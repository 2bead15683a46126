/*
 * Text watcher of a story row's EditText in AudioAndContentAdapter: every edit is written into
 * the row's AudioEntity.content.
 */
package com.zalvalio.ornaments.utils

import android.text.Editable
import android.text.TextWatcher

import com.zalvalio.ornaments.entity.AudioEntity

class ContentWatcher(private val t: AudioEntity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        t.content = s?.toString() ?: ""
    }
}
