/* Answer of the third-party logins: the token, or the auth code for phone binding when there is no token. */
package com.zalvalio.ornaments.entity;

public class WechatloginEntity {
    public static class DataDTO {
        private String token;
        private String auth;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
