/* One page of follow/friend/blacklist relations: both users' profiles and the relation code. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class carries no state. One page of relations lives in the nested DataDTO.
 */
public class SocialRelationEntity {
    public static class DataDTO {
        /**
         * The list is stored and returned by reference: setList keeps the caller's list, and
         * getList hands back that same list, so changes made through either are seen here. Until
         * it is set, the list is null, not empty.
         */
        private List<ListDTO> list;
        /**
         * total is an int that defaults to 0 and is set independently of list. Nothing here ties
         * it to list.size(), so an unset total reads as 0 even when list has rows.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Each row describes two users side by side. The unsuffixed fields hold one user's
         * profile, and the fields ending in 2 hold the other's, while rcode and createTime belong
         * to the relation itself. The second set has no level field, so only the first user's
         * level can be read from a row.
         */
        public static class ListDTO {
            private String rcode;
            private String createTime;
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * Age, sex and level are Strings, not numbers. Comparing or sorting by them needs
             * parsing first, and a missing value is null.
             */
            private String userAge;
            private String userSex;
            private String userLevel;
            /**
             * userCode2 pairs with userCode. This class does not fix which of the two is the
             * signed-in user, and it never checks that the two codes differ.
             */
            private String userCode2;
            private String userName2;
            private String userHeader2;
            private String userAge2;
            private String userSex2;

            public String getRcode() {
                return rcode;
            }

            public void setRcode(String rcode) {
                this.rcode = rcode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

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

            public String getUserAge() {
                return userAge;
            }

            public void setUserAge(String userAge) {
                this.userAge = userAge;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public String getUserCode2() {
                return userCode2;
            }

            public void setUserCode2(String userCode2) {
                this.userCode2 = userCode2;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            public String getUserAge2() {
                return userAge2;
            }

            public void setUserAge2(String userAge2) {
                this.userAge2 = userAge2;
            }

            public String getUserSex2() {
                return userSex2;
            }

            public void setUserSex2(String userSex2) {
                this.userSex2 = userSex2;
            }
        }
    }
}
