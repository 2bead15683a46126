/*
 * Holds the frame config read through view2; callers read only the noticeTask switch ("1" on) from
 * DataBean.
 */
package com.zalvalio.ornaments.entity;

public class FrameConfigviewEntity {
    public static class DataBean {
        private String noticeTask;

        public String getNoticeTask() {
            return noticeTask;
        }

        public void setNoticeTask(String noticeTask) {
            this.noticeTask = noticeTask;
        }
    }
}
