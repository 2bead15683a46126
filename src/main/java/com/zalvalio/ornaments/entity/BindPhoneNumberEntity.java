/* Reply of bindPhoneNumber: the token of the account the phone is bound to (CheckPhoneAct). */
package com.zalvalio.ornaments.entity;

public class BindPhoneNumberEntity {
    public static class DataDTO {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
