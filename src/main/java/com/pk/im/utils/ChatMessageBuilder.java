/*
 * Builds the message beans the chat shows and sends: text typed in the input, a picked or shot
 * image (its size read from the file), a recorded voice (duration in ms, as SendMessage expects),
 * a picked video (thumbnail, file and length in seconds), and an image known only by its URL, as
 * history and socket frames carry it.
 */
package com.pk.im.utils;

import android.graphics.BitmapFactory;

import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.VideoMessageBean;

public class ChatMessageBuilder {

    public static TextMessageBean buildTextMessage(String text) {
        TextMessageBean bean = new TextMessageBean();
        bean.setText(text);
        bean.setMsgTime(System.currentTimeMillis() / 1000);
        bean.setMessageSender(true);
        return bean;
    }

    public static ImageMessageBean buildImageMessage(String path) {
        ImageMessageBean bean = new ImageMessageBean();
        bean.setDataPath(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        bean.setImgWidth(Math.max(options.outWidth, 0));
        bean.setImgHeight(Math.max(options.outHeight, 0));
        bean.setMsgTime(System.currentTimeMillis() / 1000);
        bean.setMessageSender(true);
        return bean;
    }

    public static ImageMessageBean buildImageMessageUrl(String url) {
        ImageMessageBean bean = new ImageMessageBean();
        bean.setDataPath(url);
        return bean;
    }

    public static SoundMessageBean buildAudioMessage(String path, int durationMillis) {
        SoundMessageBean bean = new SoundMessageBean();
        bean.setDataPath(path);
        bean.setDuration(durationMillis);
        bean.setMsgTime(System.currentTimeMillis() / 1000);
        bean.setMessageSender(true);
        return bean;
    }

    public static VideoMessageBean buildVideoMessage(String thumbnailPath, String videoPath, int durationSeconds) {
        VideoMessageBean bean = new VideoMessageBean();
        bean.setImgPath(thumbnailPath);
        bean.setVideoPath(videoPath);
        bean.setDuration(durationSeconds);
        bean.setMsgTime(System.currentTimeMillis() / 1000);
        bean.setMessageSender(true);
        return bean;
    }
}
