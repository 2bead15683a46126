/* Douyin access-token reply: a DataDTO holding the access token and the open id. */
package com.zalvalio.ornaments.entity;

/**
 * data is null until set. Callers must check getData before reading the token or the open id.
 */
public class AccessEntity {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The class is static, so a DataDTO can be created without an enclosing AccessEntity, and the
     * setter can then attach it.
     */
    public static class DataDTO {
        private String access_token;
        private String open_id;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }
    }
}
