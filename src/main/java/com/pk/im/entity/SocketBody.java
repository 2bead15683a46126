/*
 * Plain chat or system socket frame: sender, receiver, name, photo, type, date, opType, msgCode and
 * a TextDTO with the per-type content.
 */
package com.pk.im.entity;

/**
 * Every field starts null and changes only through its setter; nothing here validates, fills
 * defaults or parses values, so readers must allow for any of them being null.
 */
public class SocketBody {
    private String from;
    private String to;
    private String name;
    private String photo;
    /**
     * This type is separate from TextDTO's own type field; the two are set independently and
     * nothing here keeps them in step.
     */
    private String type;
    /**
     * date is a string, so no time parsing or time zone handling happens here.
     */
    private String date;
    private String opType;
    /**
     * opType and msgCode are plain strings with no fixed set of values defined here.
     */
    private String msgCode;
    /**
     * All message content sits one level down, so getText() must be checked for null before
     * reading it.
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public TextDTO getText() {
        return text;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    /**
     * One flat class holds the fields of every content kind; nothing here says which are set for
     * which type, so each reader checks the ones it needs.
     */
    public static class TextDTO {
        private String type;
        private String message;
        private String img;
        /**
         * voiceSeconds is a string, so a reader wanting a number must parse it and handle null or
         * non-numeric text; videoSeconds below is the same.
         */
        private String voiceSeconds;
        /**
         * The voice URL is held apart from voiceSeconds; nothing here checks that both are set
         * together.
         */
        private String voiceUrl;
        private String videoSeconds;
        private String videoThumbImg;
        /**
         * videoThumbImg and videoUrl are separate strings, so a thumbnail can be present without
         * the video, or the reverse.
         */
        private String videoUrl;
        private String title;
        private String msgType;
        /**
         * orderCode, userCode, userName, userHeader and gcode sit beside the media fields in the
         * same class, so one frame can carry both kinds.
         */
        private String orderCode;
        private String userCode;
        private String userName;
        private String userHeader;
        private String gcode;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(String voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getVideoSeconds() {
            return videoSeconds;
        }

        public void setVideoSeconds(String videoSeconds) {
            this.videoSeconds = videoSeconds;
        }

        public String getVideoThumbImg() {
            return videoThumbImg;
        }

        public void setVideoThumbImg(String videoThumbImg) {
            this.videoThumbImg = videoThumbImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }
    }
}
