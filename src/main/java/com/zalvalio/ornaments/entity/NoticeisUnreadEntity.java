/*
 * Response type of noticeisUnread; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class NoticeisUnreadEntity {
    public static class DataDTO {
    }
}
