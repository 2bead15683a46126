/* Upload answer (the filetoAliyunOSS calls and fileSliceUpload): code, msg and a DataBean with the file URL or path. */
package com.zalvalio.ornaments.entity;

/**
 * Unlike the DataDTO-only holders, this class carries the whole reply, with code, msg and data at
 * the top level.
 */
public class UploadFileEntity {
    /**
     * code is an int that defaults to 0, so an unset code cannot be told apart from a reply whose
     * code is 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * url and filePath are separate fields, and nothing here says which one is filled. A
         * reader has to check each for null.
         */
        private String url;
        private String filePath;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
