/*
 * Robolectric tests that send media from the chat with real files and check the server copy byte
 * for byte. A picture or video is chosen by tapping an entry in the more panel and then calling
 * the picker's result callback directly. A voice message is recorded by pressing and releasing the
 * voice button with the looper advanced in between. Each test confirms what the peer's relay
 * socket received and, where useful, that nothing extra was sent.
 */
package com.pk.im.fragment

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pk.im.R
import com.pk.im.component.AudioPlayer
import com.pk.im.entity.ImageMessageBean
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.activity.freshPicker
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.fragment
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.openChat
import com.zalvalio.ornaments.tap
import java.io.File
import java.time.Duration
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A picture, a voice message and a video sent from the picker's or recorder's result with a real file. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    @get:Rule
    val app = AppRule()

    /**
     * This is set by chat(), which every test calls first.
     */
    private lateinit var peer: ChatRelay

    /** The chat with another user, whose relay socket is [peer]. */
    private fun chat(phone: String): ChatAct {
        // The other user's phone is this one with the last digit replaced by 9.
        val (_, other) = app.user(phone.dropLast(1) + "9")
        val (main, _) = app.mainLoggedIn(phone)
        peer = ChatRelay(app, other)
        // Camera, storage and audio permissions are granted up front, so the chat does not stop to
        // ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // The settle after opening gives the chat time before the first tap.
        return app.openChat(main, other, "peer").also { app.settle(1000) }
    }

    /** Picks [file] with the more panel's entry [entry] (0 picture, 2 video): the picker answers the file. */
    private fun ChatAct.pick(entry: Int, file: File, millis: Long = 0) {
        freshPicker()
        tap(R.id.more_btn)
        (findViewById<FrameLayout>(R.id.input_extra_area)!!.getChildAt(0) as GridView).performItemClick(null, entry, 0)
        val media = LocalMedia().apply { path = file.path; realPath = file.path; duration = millis }
        // The result callback is called with the file as if the user had chosen it. The duration
        // is in milliseconds.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /**
     * The random bytes are seeded with size, so a given size always produces the same content.
     */
    private fun file(name: String, size: Int) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(Random(size).nextBytes(size)) }

    /**
     * This downloads the whole body of url, and the `!!` fails if the response has no body.
     */
    private fun fetch(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    private fun ChatAct.press(action: Int) {
        val t = SystemClock.uptimeMillis()
        // A touch at (5, 5) on the voice button is dispatched with the given action.
        findViewById<View>(R.id.chat_voice_input)!!.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
    }

    @Test
    fun pickedPictureIsUploadedAndSentButAVanishedOneIsNot() {
        val act = chat("13800000400")
        // gone.jpg is never written, so the send fails with a toast naming the file and adds no
        // row.
        act.pick(0, File(act.cacheDir, "gone.jpg"))
        app.await { app.toast()?.contains("gone.jpg") == true }
        assertEquals(0, act.fragment().mAdapter!!.itemCount)

        val picture = file("shelf.jpg", 3000)
        act.pick(0, picture)
        val frame = peer.receive { it["type"].asString == "image" }
        val url = frame["text"].asJsonObject["img"].asString
        // The bytes downloaded from the URL in the frame must equal the local file's.
        assertArrayEquals(picture.readBytes(), fetch(url))
        assertEquals(url, (act.fragment().mAdapter!!.getItem(0) as ImageMessageBean).dataPath)
        // Only one frame reached the peer, so the missing file sent nothing.
        assertEquals(1, peer.inbox.size)
    }

    @Test
    fun heldVoiceIsSentWhenLongEnoughAndATooShortOneIsNot() {
        val act = chat("13800000410")
        act.tap(R.id.voice_input_switch)
        act.press(MotionEvent.ACTION_DOWN)
        // A hold of 300 ms is too short, and the tips show 说话时间太短.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        act.press(MotionEvent.ACTION_UP)
        app.settle(300)
        assertEquals("说话时间太短", act.findViewById<TextView>(R.id.recording_tips)!!.text.toString())

        act.press(MotionEvent.ACTION_DOWN)
        // The recording's bytes are written at the path the AudioPlayer reports, so that is what
        // gets uploaded.
        val voice = File(AudioPlayer.getInstance().path).apply { writeBytes(Random(7).nextBytes(5000)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        act.press(MotionEvent.ACTION_UP)
        val frame = peer.receive { it["type"].asString == "audio" }
        // A three-second hold gives voiceSeconds "3".
        assertEquals("3", frame["text"].asJsonObject["voiceSeconds"].asString)
        assertArrayEquals(voice.readBytes(), fetch(frame["text"].asJsonObject["voiceUrl"].asString))
        assertEquals(1, peer.inbox.size)
    }

    @Test
    fun pickedVideoGoesUpInSlicesAndArrivesWhole() {
        val act = chat("13800000420")
        // The file is 2 × 1024 × 1024 + 500,000 = 2,597,152 bytes, and the download must match
        // every byte.
        val video = file("clip.mp4", 2 * 1024 * 1024 + 500_000)
        // 12,000 ms appears in the frame as videoSeconds "12".
        act.pick(2, video, 12_000)
        val frame = peer.receive { it["type"].asString == "video" }
        assertEquals("12", frame["text"].asJsonObject["videoSeconds"].asString)
        assertArrayEquals(video.readBytes(), fetch(frame["text"].asJsonObject["videoUrl"].asString))
        // The thumbnail URL must serve a non-empty image.
        assertTrue(fetch(frame["text"].asJsonObject["videoThumbImg"].asString).isNotEmpty())
        assertEquals(1, act.fragment().mAdapter!!.itemCount)
    }
}
