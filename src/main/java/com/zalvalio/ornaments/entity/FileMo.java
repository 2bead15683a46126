/*
 * Holds the reply of a file upload: content, the uploaded file's URL. Nothing uses it.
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
