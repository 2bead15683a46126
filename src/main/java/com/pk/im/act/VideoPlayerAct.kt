/*
 * Full-screen video player: plays the URL in the "url" extra with a VideoView and the system
 * media controls, starting as soon as it is ready. iv_close (or back) closes it.
 */
package com.pk.im.act

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.pk.im.R

class VideoPlayerAct : AppCompatActivity() {
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_videoplayer)
        videoView = findViewById<VideoView>(R.id.video_player)!!
        findViewById<View>(R.id.iv_close)!!.setOnClickListener { finish() }
        val controller = MediaController(this)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setOnPreparedListener { videoView.start() }
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("url") ?: ""))
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onDestroy() {
        videoView.stopPlayback()
        super.onDestroy()
    }
}
