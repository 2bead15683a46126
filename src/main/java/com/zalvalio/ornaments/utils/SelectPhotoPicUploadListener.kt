/*
 * Passes each uploaded URL from the OnUploadListener callback straight to the wrapped
 * OnFileListener; dismissProgress has an empty body.
 */
package com.zalvalio.ornaments.utils

import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnUploadListener

class SelectPhotoPicUploadListener(private val listener: OnFileListener) : OnUploadListener {

    override fun getUrl(url: String) {
        listener.getUrl(url)
    }

    override fun dismissProgress() {

    }


}
