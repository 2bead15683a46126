/*
 * Reads a QR code from a picture the user picked (WriteOffAct's album button): decodeAsync decodes
 * the image at the uri on a background thread with zxing and reports the text, or a message when
 * no code is found, to the matching callback on that thread.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

object QRCodeDecoder {
    /** Longest side the picture is scaled down to before decoding. */
    private const val MAX_SIDE = 1024

    fun decodeAsync(context: Context, uri: Uri, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        val appContext = context.applicationContext ?: context
        Thread {
            try {
                val bitmap = loadBitmap(appContext, uri)
                val text = bitmap?.let { decode(it) }
                if (text.isNullOrEmpty()) onError("未识别到二维码") else onSuccess(text)
            } catch (e: Exception) {
                onError("未识别到二维码")
            }
        }.start()
    }

    private fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val opts = BitmapFactory.Options().apply { inSampleSize = sample }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
    }

    private fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val reader = MultiFormatReader().apply {
            setHints(
                mapOf(
                    DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                    DecodeHintType.TRY_HARDER to true,
                    DecodeHintType.CHARACTER_SET to "UTF-8"
                )
            )
        }
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            try {
                reader.decodeWithState(BinaryBitmap(GlobalHistogramBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
        }
    }
}
