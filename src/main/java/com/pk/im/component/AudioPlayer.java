/*
 * The one voice recorder and player of the app: hold-to-talk and voice notes record AAC into the
 * cache with MediaRecorder (getPath gives the file, getDuration its length in ms), and voice
 * bubbles and audio memos play a file or URL with MediaPlayer. One clip plays at a time; each
 * Callback hears onCompletion(true) when its recording or clip ends normally and false when it
 * fails or is stopped early.
 */
package com.pk.im.component;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.pk.im.utils.TUIConfig;

import java.io.File;

public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    /** A recording stops by itself after one minute. */
    private static final int MAX_RECORD_DURATION = 60 * 1000;

    private static final AudioPlayer sInstance = new AudioPlayer();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mMaxDurationStop = this::stopRecord;

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mAudioRecordPath = "";
    private long mRecordStartTime;
    private int mDuration;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startRecord(Callback callback) {
        stopInternalRecord();
        mRecordCallback = callback;
        try {
            File dir = new File(TUIConfig.getAppContext().getCacheDir(), "record");
            dir.mkdirs();
            mAudioRecordPath = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
            mDuration = 0;
            mRecordStartTime = SystemClock.elapsedRealtime();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mAudioRecordPath);
            mRecorder.prepare();
            mRecorder.start();
            mHandler.postDelayed(mMaxDurationStop, MAX_RECORD_DURATION);
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            stopInternalRecord();
            onRecordCompleted(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean ok = stopInternalRecord();
        onRecordCompleted(ok);
    }

    /** File of the last recording. */
    public String getPath() {
        return mAudioRecordPath;
    }

    /** Length of the last recording in milliseconds. */
    public int getDuration() {
        return mDuration;
    }

    public void startPlay(String filePath, Callback callback) {
        stopInternalPlay();
        onPlayCompleted(false);
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mPlayer.setDataSource(filePath);
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.setOnCompletionListener(mp -> {
                stopInternalPlay();
                onPlayCompleted(true);
            });
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                stopInternalPlay();
                onPlayCompleted(false);
                return true;
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            stopInternalPlay();
            onPlayCompleted(false);
        }
    }

    public void stopPlay() {
        if (mPlayer == null) {
            return;
        }
        stopInternalPlay();
        onPlayCompleted(false);
    }

    private boolean stopInternalRecord() {
        mHandler.removeCallbacks(mMaxDurationStop);
        if (mRecorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was recorded (e.g. released at once)
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        mDuration = (int) (SystemClock.elapsedRealtime() - mRecordStartTime);
        return ok;
    }

    private void stopInternalPlay() {
        if (mPlayer == null) {
            return;
        }
        try {
            mPlayer.stop();
        } catch (IllegalStateException e) {
            // not started yet
        }
        mPlayer.release();
        mPlayer = null;
    }

    private void onRecordCompleted(boolean success) {
        Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    private void onPlayCompleted(boolean success) {
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }
}
