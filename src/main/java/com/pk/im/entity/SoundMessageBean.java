/*
 * A voice message: dataPath is the recorded file or the voice URL; duration is in milliseconds
 * while recording and in seconds once sent or loaded.
 */
package com.pk.im.entity;

public class SoundMessageBean extends TUIMessageBean {
    private int duration;
    private String dataPath;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }
}
