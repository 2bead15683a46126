/*
 * Request body naming one memo by its memoCode.
 */
package com.zalvalio.ornaments.entity;

public class MemoCodeBody {
    private String memoCode;

    public String getMemoCode() {
        return memoCode;
    }

    public void setMemoCode(String memoCode) {
        this.memoCode = memoCode;
    }
}
