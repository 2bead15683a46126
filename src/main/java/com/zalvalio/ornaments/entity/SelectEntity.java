/* One choice in a selection list (pay type, category, friend): title, selected flag, code, category image and friend avatar. */
package com.zalvalio.ornaments.entity;

/**
 * Mutable row model. Nothing here keeps only one row selected, so a list that wants a single
 * choice has to clear the other rows itself through setSelect.
 */
public class SelectEntity {
    private String title;
    private boolean select;
    private String code;
    private String cateImg;
    private String friend_photo;

    /**
     * This is the only constructor, and it needs title, select and code. cateImg and friend_photo
     * start as null and are filled only through their setters.
     */
    public SelectEntity(String title, boolean select, String code) {
        this.title = title;
        this.select = select;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCateImg() {
        return cateImg;
    }

    public void setCateImg(String cateImg) {
        this.cateImg = cateImg;
    }

    public String getFriend_photo() {
        return friend_photo;
    }

    public void setFriend_photo(String friend_photo) {
        this.friend_photo = friend_photo;
    }
}
