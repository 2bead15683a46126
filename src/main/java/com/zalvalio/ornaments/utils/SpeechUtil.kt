/*
 * Speech-to-text for the voice input popups, on the device's speech recognition service:
 * initSpeech prepares the recognizer, startSpeech listens and hands the text recognised so far to
 * the callback (on the main thread, each time it grows), and stopSpeech ends the listening.
 */
package com.zalvalio.ornaments.utils

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log

import com.zalvalio.ornaments.MyApplication

/**
 * Keeps one shared recognizer, created on first use by initSpeech, whose listener forwards both
 * partial and final results through deliver to whichever callback startSpeech stored last.
 * startSpeech always runs initSpeech first, so callers need not. When the device has no
 * recognition service, recognizer stays null and startSpeech and stopSpeech quietly do nothing.
 */
object SpeechUtil {
    private var recognizer: SpeechRecognizer? = null
    /**
     * Replaced on every startSpeech call, so only the latest caller receives text.
     */
    private var onText: ((String) -> Unit)? = null

    fun initSpeech() {
        // A second call returns here, so the recognizer and its listener are built once; after a
        // failed availability check, each later call checks again.
        if (recognizer != null) return
        val context = MyApplication.instance
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            Log.w("SocketSendUtil", "no speech recognition service on this device")
            return
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(object : RecognitionListener {
                override fun onPartialResults(partialResults: Bundle?) = deliver(partialResults)
                override fun onResults(results: Bundle?) = deliver(results)
                override fun onError(error: Int) {
                    Log.w("SocketSendUtil", "speech recognition error $error")
                }
                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() {}
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
        }
    }

    private fun deliver(bundle: Bundle?) {
        // The first entry of RESULTS_RECOGNITION is taken as the text; a missing or empty list
        // gives null, and nothing is delivered.
        val text = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) onText?.invoke(text)
    }

    fun startSpeech(onText: (String) -> Unit) {
        initSpeech()
        // The callback is stored before startListening so the first partial result already reaches
        // it.
        this.onText = onText
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        recognizer?.startListening(intent)
    }

    fun stopSpeech() {
        recognizer?.stopListening()
    }
}
