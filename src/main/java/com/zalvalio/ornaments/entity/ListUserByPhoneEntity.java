/*
 * Holds the users found by a phone search: code, name, header and isFriend ("1" when already a
 * friend).
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer type holds nothing; the result list sits in the static nested DataDTO.
 */
public class ListUserByPhoneEntity {
    public static class DataDTO {
        /**
         * Null until setList is called, so a caller reading it must allow for null as well as an
         * empty list before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * isFriend is a String, not a boolean, so a check must compare text. It is null when
             * never set; calling "1".equals(isFriend) handles that case, whereas
             * isFriend.equals("1") throws NullPointerException.
             */
            private String isFriend;

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getIsFriend() {
                return isFriend;
            }

            public void setIsFriend(String isFriend) {
                this.isFriend = isFriend;
            }
        }
    }
}
