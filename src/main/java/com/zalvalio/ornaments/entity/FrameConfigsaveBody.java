/*
 * Carries three notice settings as Strings with plain accessors. Nothing is validated, and any
 * value never set stays null.
 */
package com.zalvalio.ornaments.entity;

public class FrameConfigsaveBody {

    /**
     * All three are free-form Strings, so the accepted values are decided by the code that reads
     * this body.
     */
    private String noticeTask;
    private String noticeMonitor;
    private String noticeSms;

    public String getNoticeTask() {
        return noticeTask;
    }

    public void setNoticeTask(String noticeTask) {
        this.noticeTask = noticeTask;
    }

    public String getNoticeSms() {
        return noticeSms;
    }

    public void setNoticeSms(String noticeSms) {
        this.noticeSms = noticeSms;
    }

    public String getNoticeMonitor() {
        return noticeMonitor;
    }

    public void setNoticeMonitor(String noticeMonitor) {
        this.noticeMonitor = noticeMonitor;
    }
}
