/*
 * Socket heartbeat frame: sender, receiver, name, photo, type "heart" and a text holding the
 * message.
 */
package com.pk.im.entity;

/**
 * Every field starts null and is only changed through its setter; nothing here checks the type or
 * fills in values.
 */
public class Heart {
    private String from;
    private String to;
    private String name;
    private String photo;
    private String type;
    /**
     * The message sits one level down in TextDTO, so reading it needs getText() to be non-null
     * first.
     */
    private TextDTO text;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TextDTO getText() {
        return text;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    /**
     * This is a static nested class, so a TextDTO can be built on its own, without a Heart
     * instance.
     */
    public static class TextDTO {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
