/*
 * Groups an orderCode with four media reference Strings, orderFinishPic, orderFinishVideo,
 * orderPhotoWorked and orderPhotoWorkedVideo, each stored and returned unchanged by plain
 * accessors.
 */
package com.zalvalio.ornaments.entity;

public class ShopfinishBody {
    /**
     * Nothing here requires orderCode or any media field to be present, so a body with only
     * orderCode set, or with nothing set, is accepted and every unset field reads null.
     */
    private String orderCode;
    private String orderFinishPic;
    private String orderFinishVideo;
    private String orderPhotoWorked;
    private String orderPhotoWorkedVideo;

    public String getOrderPhotoWorked() {
        return orderPhotoWorked;
    }

    public void setOrderPhotoWorked(String orderPhotoWorked) {
        this.orderPhotoWorked = orderPhotoWorked;
    }

    public String getOrderPhotoWorkedVideo() {
        return orderPhotoWorkedVideo;
    }

    public void setOrderPhotoWorkedVideo(String orderPhotoWorkedVideo) {
        this.orderPhotoWorkedVideo = orderPhotoWorkedVideo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderFinishVideo() {
        return orderFinishVideo;
    }

    public void setOrderFinishVideo(String orderFinishVideo) {
        this.orderFinishVideo = orderFinishVideo;
    }

    public String getOrderFinishPic() {
        return orderFinishPic;
    }

    public void setOrderFinishPic(String orderFinishPic) {
        this.orderFinishPic = orderFinishPic;
    }
}
