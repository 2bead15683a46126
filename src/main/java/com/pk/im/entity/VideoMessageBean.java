/*
 * A video message: imgPath is the thumbnail (file or URL), videoPath the video (file or URL),
 * duration in seconds.
 */
package com.pk.im.entity;

public class VideoMessageBean extends TUIMessageBean {
    private int duration;
    private String imgPath;
    private String videoPath;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
