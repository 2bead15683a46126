/*
 * Shows a voice-input popup that slides up from the bottom, with a hold-to-talk button that drives
 * its UI through touch events. When the content view is built, speech is initialised through
 * SpeechUtil, and the close icon stops speech before dismissing. Pressing the button changes
 * the prompt text and icon and opens SearchResultAct. Releasing or cancelling the touch restores
 * the idle text and icon.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.SearchResultAct
import com.zalvalio.ornaments.utils.Goto
import com.zalvalio.ornaments.utils.SpeechUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class YySearchPopup(context: Context) : BasePopupWindow(context) {

    var btnSpeech: ImageButton? = null
    var btn_capture: ImageView? = null

    /**
     * Keeps the constructor context, which the press handler needs to start SearchResultAct; it is
     * set in init, so the non-null assertion there holds.
     */
    var popupContext: Context? = null

    var tv_text: TextView? = null

    init {
        this.popupContext = context
    }

    init {
        setContentView(createPopupById(R.layout.popup_yy_search))
    }

    override fun onViewCreated(contentView: View) {
        btnSpeech = contentView.findViewById(R.id.btn_speech)
        tv_text = contentView.findViewById(R.id.tv_text)

        contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {

            SpeechUtil.stopSpeech()
            dismiss()
        }

        btn_capture = contentView.findViewById(R.id.btn_capture)

        SpeechUtil.initSpeech()

        // Returning true for DOWN claims the gesture, so the matching UP or CANCEL is delivered
        // here as well, while all other actions return false. CANCEL is handled like UP so the
        // idle text and icon come back even when the touch is taken away.
        btnSpeech!!.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.i("test22", "ACTION_DOWN")
                    tv_text!!.setText("请说话。。。")
                    btnSpeech!!.setBackgroundResource(R.drawable.icon_yysr)

                    Goto._startActivity(popupContext!!,SearchResultAct::class.java)

                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    tv_text!!.setText("按住说出你要填写的内容")
                    btnSpeech!!.setBackgroundResource(R.drawable.icon_sc_yy)


                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Enters by sliding up from the bottom, and the dismiss animation mirrors it by sliding back
     * down.
     */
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
