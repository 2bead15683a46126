/*
 * One audio or text memo row of an item: recording path or URL, text, memo code and visibility flag
 * ("1" shown, "0" hidden).
 */
package com.zalvalio.ornaments.entity;

public class AudioEntity {
    private String path;
    private String content;
    private String memoCode;
    private String memoVisible;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
}
