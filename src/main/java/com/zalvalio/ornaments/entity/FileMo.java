/*
 * Holds the reply of a file upload; callers read only content, the uploaded file's URL.
 */
package com.zalvalio.ornaments.entity;

public class FileMo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
