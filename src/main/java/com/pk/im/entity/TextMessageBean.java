/*
 * A text (or emoji) message.
 */
package com.pk.im.entity;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
