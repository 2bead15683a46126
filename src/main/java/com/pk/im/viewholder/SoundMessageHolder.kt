/*
 * Draws a voice message (length in seconds) and plays it through AudioPlayer on a tap; a second
 * tap on the playing one stops it. While it plays the speaker icon cycles through the
 * voice_msg_playing frames.
 */
package com.pk.im.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pk.im.R
import com.pk.im.component.AudioPlayer
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean

/**
 * Draws a voice-message row: a tap plays that message's dataPath through AudioPlayer and animates
 * the speaker icon until the player's callback fires. The companion's playingPath is shared by
 * every sound row. boundPath records which voice this recycled holder shows now. Together they let
 * a rebound row show the right state and keep a late finish callback from resetting a row that has
 * since been reused for another message.
 */
class SoundMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val audioContent: LinearLayout = itemView.findViewById(R.id.audio_content_ll)!!
    private val audioPlayImage: ImageView = itemView.findViewById(R.id.audio_play_iv)!!
    private val audioTimeText: TextView = itemView.findViewById(R.id.audio_time_tv)!!
    /**
     * Path of the message this holder last bound; the finish callback compares against it before
     * resetting the icon.
     */
    private var boundPath: String? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_audio
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SoundMessageBean) {
            return
        }
        // A 12-second voice, for example, reads 12''.
        audioTimeText.text = "${msg.duration}''"
        boundPath = msg.dataPath
        // Resets to the idle icon first, since the holder may still show another row's animation.
        showIdle(msg)
        if (msg.dataPath != null && msg.dataPath == playingPath) {
            showPlaying()
        }
        audioContent.setOnClickListener {
            // Messages without a dataPath ignore taps.
            val path = msg.dataPath ?: return@setOnClickListener
            if (path == playingPath) {
                AudioPlayer.getInstance().stopPlay()
                return@setOnClickListener
            }
            // Stops whatever else is playing before the new path takes over playingPath.
            AudioPlayer.getInstance().stopPlay()
            playingPath = path
            showPlaying()
            AudioPlayer.getInstance().startPlay(path) {
                // post moves the reset onto the view's thread. It clears playingPath only if no
                // newer voice took it, and resets the icon only if this holder still shows the
                // same path.
                audioPlayImage.post {
                    if (playingPath == path) {
                        playingPath = null
                    }
                    if (boundPath == path) {
                        showIdle(msg)
                    }
                }
            }
        }
    }

    /**
     * Stops any running animation, then shows the still icon for the sender's side.
     */
    private fun showIdle(msg: SoundMessageBean) {
        (audioPlayImage.drawable as? AnimationDrawable)?.stop()
        audioPlayImage.setImageResource(
            if (msg.isMessageSender) R.drawable.play_voice_message_r else R.drawable.play_voice_message_l
        )
    }

    /**
     * Builds a fresh looping animation of three frames, 300 ms each. Frames whose drawable cannot
     * be loaded are skipped.
     */
    private fun showPlaying() {
        val animation = AnimationDrawable()
        for (frame in intArrayOf(
            R.drawable.voice_msg_playing_1,
            R.drawable.voice_msg_playing_2,
            R.drawable.voice_msg_playing_3
        )) {
            ContextCompat.getDrawable(audioPlayImage.context, frame)?.let { animation.addFrame(it, 300) }
        }
        animation.isOneShot = false
        audioPlayImage.setImageDrawable(animation)
        animation.start()
    }

    companion object {
        /** The voice now playing, so a rebound row still shows it as playing. */
        private var playingPath: String? = null
    }
}
