/*
 * Request body for a review: orderCode plus either commentLevel, commentContent and commentImg, or
 * starFull, reMsg and rePic, as each review path expects.
 */
package com.zalvalio.ornaments.entity;

/**
 * Seven independent String fields, each with a plain getter and setter. No setter clears or checks
 * another field, so fields from both review shapes can be set at once, and any field not set stays
 * null.
 */
public class OrderreviewAddBody {
    /**
     * The one field both review shapes share; every other field stays null unless its setter runs.
     */
    private String orderCode;
    private String commentLevel;
    private String commentContent;
    private String commentImg;
    /**
     * starFull is a String like commentLevel, so a numeric rating is passed as text, for example
     * "5".
     */
    private String starFull;
    private String reMsg;
    private String rePic;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public String getStarFull() {
        return starFull;
    }

    public void setStarFull(String starFull) {
        this.starFull = starFull;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public String getRePic() {
        return rePic;
    }

    public void setRePic(String rePic) {
        this.rePic = rePic;
    }
}
