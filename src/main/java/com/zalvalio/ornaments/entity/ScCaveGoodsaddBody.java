/*
 * Collects the fields for one goods entry as Strings plus a list of MemoListDTO notes, and the
 * static nested class models each note as five String attributes. Every accessor is a straight
 * field read or write with no defaults, copying or checks, so a null list, an empty list and a
 * list with null elements are all stored and returned as given. Several accessor names break the
 * usual capitalisation pattern, which matters to any tool that derives property names from
 * accessors rather than from fields.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class ScCaveGoodsaddBody {

    private String areaCode;
    private String caveCode;
    private String stoAddress;
    private String g3602;
    private String gcode;
    private String gname;
    private String gvideo;
    private String gimg;
    private String gCoverImg;
    private String cCode;
    private String isPublish;
    private String gCoverImg2;

    private String gdes;
    /**
     * setMemoList keeps the caller's own list reference and getMemoList returns that same
     * reference, so a change made to the list after setting it is seen through this object.
     */
    private List<MemoListDTO> memoList;
    private String glabel;
    private String gsize;

    /**
     * Under JavaBeans naming, getgCoverImg2 maps to the property gCoverImg2, while getGCoverImg
     * maps to GCoverImg, because Introspector leaves a name unchanged when its first two letters
     * are both uppercase; the two cover fields therefore surface under differently cased names.
     */
    public String getgCoverImg2() {
        return gCoverImg2;
    }

    public void setgCoverImg2(String gCoverImg2) {
        this.gCoverImg2 = gCoverImg2;
    }

    public String getGdes() {
        return gdes;
    }

    public void setGdes(String gdes) {
        this.gdes = gdes;
    }

    /**
     * getcCode likewise maps to the bean property cCode, which matches the field name.
     */
    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getG3602() {
        return g3602;
    }

    public void setG3602(String g3602) {
        this.g3602 = g3602;
    }

    public String getGCoverImg() {
        return gCoverImg;
    }

    public void setGCoverImg(String gCoverImg) {
        this.gCoverImg = gCoverImg;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getGvideo() {
        return gvideo;
    }

    public void setGvideo(String gvideo) {
        this.gvideo = gvideo;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCaveCode() {
        return caveCode;
    }

    public void setCaveCode(String caveCode) {
        this.caveCode = caveCode;
    }


    public String getStoAddress() {
        return stoAddress;
    }

    public void setStoAddress(String stoAddress) {
        this.stoAddress = stoAddress;
    }

    public List<MemoListDTO> getMemoList() {
        return memoList;
    }

    public void setMemoList(List<MemoListDTO> memoList) {
        this.memoList = memoList;
    }


    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    /**
     * Each memo is a flat record; memoVisible and memoType are Strings, so any flag or type value
     * is compared as text and nothing limits it to a fixed set.
     */
    public static class MemoListDTO {

        private String memoCode;
        private String memoContent;
        private String memoVisible;
        private String memoType;
        private String memoAudio;

        public String getMemoCode() {
            return memoCode;
        }

        public void setMemoCode(String memoCode) {
            this.memoCode = memoCode;
        }

        public String getMemoVisible() {
            return memoVisible;
        }

        public void setMemoVisible(String memoVisible) {
            this.memoVisible = memoVisible;
        }

        public String getMemoType() {
            return memoType;
        }

        public void setMemoType(String memoType) {
            this.memoType = memoType;
        }

        public String getMemoAudio() {
            return memoAudio;
        }

        public void setMemoAudio(String memoAudio) {
            this.memoAudio = memoAudio;
        }

        public String getMemoContent() {
            return memoContent;
        }

        public void setMemoContent(String memoContent) {
            this.memoContent = memoContent;
        }
    }

    public String getGlabel() {
        return glabel;
    }

    public void setGlabel(String glabel) {
        this.glabel = glabel;
    }

    public String getGsize() {
        return gsize;
    }

    public void setGsize(String gsize) {
        this.gsize = gsize;
    }
}
