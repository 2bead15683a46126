/*
 * Holds one page of friend applications: each row has the applicant's userName2, userHeader2,
 * userLevel2, the applyCode, applyStatus and createTime.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO wraps the list of ListDTO rows and has no total field, so
 * the only count available is the size of the list.
 */
public class FriendEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList stores the given list without copying it, and getList returns that same list, or
         * null if it was never set.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String applyCode;
            /**
             * applyStatus is a String, so it is matched with equals; a null status, as on a fresh
             * object, makes a check of the form "x".equals(getApplyStatus()) return false instead
             * of throwing.
             */
            private String applyStatus;
            private String userHeader2;
            private String userName2;
            /**
             * userLevel2 is text, so comparing levels needs parsing first; as Strings, "10" sorts
             * before "9".
             */
            private String userLevel2;
            private String createTime;

            public String getApplyCode() {
                return applyCode;
            }

            public void setApplyCode(String applyCode) {
                this.applyCode = applyCode;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }

            public String getUserLevel2() {
                return userLevel2;
            }

            public void setUserLevel2(String userLevel2) {
                this.userLevel2 = userLevel2;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
