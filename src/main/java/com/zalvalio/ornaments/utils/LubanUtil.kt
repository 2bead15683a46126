/*
 * Image compression for the picture selector. luban compresses the picked images with Luban and
 * reports each result to the selector under the key it asked with (the content uri, or the file
 * path); getPath gives the file to upload for a picked item: the compressed copy when there is
 * one, otherwise the real file path.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File
import java.util.Locale

object LubanUtil {

    fun luban(context: Context, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        if (source.isNullOrEmpty()) return
        val keys = source.map { if (it.scheme == "content") it.toString() else (it.path ?: it.toString()) }
        val builder = Luban.with(context).ignoreBy(100)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    call?.onCallback(keys[index], compressFile?.absolutePath)
                }

                // The selector then keeps the original image for this key.
                override fun onError(index: Int, e: Throwable?) {
                    call?.onCallback(keys[index], null)
                }
            })
        source.forEach { builder.load(File(Utils.getRealPathFromUri(context, it))) }
        builder.launch()
    }

    fun getPath(context: Context, media: LocalMedia): String {
        if (media.isCompressed && !TextUtils.isEmpty(media.compressPath)) return media.compressPath
        if (!TextUtils.isEmpty(media.realPath)) return media.realPath
        return Utils.getRealPathFromUri(context, Uri.parse(media.path))
    }
}
