/* One banner page: image (or video cover) URL, title and view type (0 image, 1 video). */
package com.zalvalio.ornaments.entity;

public class DataBean {
    private String imageUrl;
    private String title;
    private int viewType;

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }
}
