/* Room row of the conversation list: the user id (key), the last message and its time. */
package com.pk.im.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ConversationInfo {
    @PrimaryKey
    private int user_id;
    private String lastMessage;
    private long lastMessageTime;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
