/*
 * Hands every uploaded URL from OnUploadListener on to the wrapped OnFileListener unchanged;
 * dismissProgress is left with an empty body.
 */
package com.zalvalio.ornaments.utils

import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnUploadListener

class SelectPhotoTakeUploadListener(private val listener: OnFileListener) : OnUploadListener {

    override fun getUrl(url: String) {
        listener.getUrl(url)
    }

    override fun dismissProgress() {

    }


}
