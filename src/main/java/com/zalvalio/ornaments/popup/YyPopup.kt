/*
 * Lets the user fill in text by voice. Holding the speech button starts audio recording and speech
 * recognition together, and the recognised text is written into tv_text. Releasing the button
 * stops both and reveals the confirm and cancel buttons. Confirm passes the recording path from
 * the AudioPlayer singleton and the recognised text to onAudioPath, then dismisses. Cancel hides
 * both buttons and clears the text so the user can record again.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.pk.im.component.AudioPlayer
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.utils.SpeechUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class YyPopup(var context: Context) : BasePopupWindow(context) {
    var tv_text: TextView ? = null

    var btnSpeech: ImageButton? =null

    /**
     * The arguments are the audio file path and the recognised text, in that order.
     */
    var onAudioPath: ((String, String) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_yy))
    }

    public var tv_sure :TextView ?= null

    override fun onViewCreated(contentView: View) {
        btnSpeech = contentView.findViewById(R.id.btn_speech)
         tv_text = contentView.findViewById(R.id.tv_text)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        ivClose?.setOnClickListener {
                SpeechUtil.stopSpeech()
                dismiss()

        }

        tv_sure?.setOnClickListener {
            var text=tv_text!!.text.toString()
            if (!TextUtils.isEmpty(text)){
                text=text.trimEnd(*charArrayOf())
            }
            // The path is read from the AudioPlayer singleton at tap time rather than captured
            // when the recording stopped.
            onAudioPath?.invoke(AudioPlayer.getInstance().path, text)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            // Returns the popup to its starting state: both action buttons hidden, text cleared,
            // placeholder hint restored and the speech button icon reset, ready for a fresh hold.
            it.visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_sure)?.visibility = View.GONE
            tv_text!!.hint = "按住说出你要填写的内容"
            tv_text!!.text = ""
            btnSpeech!!.setBackgroundResource(R.drawable.icon_yysr)
        }

        // Recognition is initialised each time the view is created, before the touch listener
        // below can start it.
        SpeechUtil.initSpeech()



        // Hold the button to record and recognise speech, release to stop
        btnSpeech!!.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                // Hides both action buttons while recording so the user cannot confirm or cancel
                // during a hold.
                MotionEvent.ACTION_DOWN -> {
                    contentView.findViewById<TextView>(R.id.tv_cancel)?.visibility = View.GONE
                    contentView.findViewById<TextView>(R.id.tv_sure)?.visibility = View.GONE
                    AudioPlayer.getInstance().startRecord {

                    }
                    // Each result overwrites tv_text rather than appending to it, and the hint is
                    // cleared so it does not show behind the text.
                    SpeechUtil.startSpeech { str: String ->
                        tv_text!!.hint = ""
                      var text =  if (!TextUtils.isEmpty(str)) str.trimEnd(*charArrayOf()) else ""
                        tv_text!!.text = text
                    }
                    Log.i("test22", "ACTION_DOWN")


                    tv_text!!.hint = "请说话。。。"
                    btnSpeech!!.setBackgroundResource(R.drawable.icon_yysr)
                    // Returning true on the down event is what lets this listener receive the
                    // matching up or cancel event.
                    true
                }
                // Cancel is handled like up, so a touch the system interrupts still stops both
                // recording and recognition.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    contentView.findViewById<TextView>(R.id.tv_cancel)?.visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_sure)?.visibility = View.VISIBLE
                    tv_text!!.hint = "按住说出你要填写的内容"

                    btnSpeech!!.setBackgroundResource(R.drawable.icon_sc_yy)

                    AudioPlayer.getInstance().stopRecord()
                    SpeechUtil.stopSpeech()
                    true
                }
                else -> false
            }
        })
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
