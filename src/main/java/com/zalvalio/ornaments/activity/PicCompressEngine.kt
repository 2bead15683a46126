/*
 * Hooks image compression into the picture selector by passing each request, with its source URIs
 * and result callback, straight to LubanUtil.luban.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.zalvalio.ornaments.utils.LubanUtil

class PicCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context?, source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        LubanUtil.luban(context!!, source, call)
    }
}
