/*
 * Holds the unread counts: systemNums for system notices and friendNums for friend messages.
 */
package com.zalvalio.ornaments.entity;

public class NoticeNumsEntity {
    private int systemNums;
    private int friendNums;

    public int getSystemNums() {
        return systemNums;
    }

    public void setSystemNums(int systemNums) {
        this.systemNums = systemNums;
    }

    public int getFriendNums() {
        return friendNums;
    }

    public void setFriendNums(int friendNums) {
        this.friendNums = friendNums;
    }
}
