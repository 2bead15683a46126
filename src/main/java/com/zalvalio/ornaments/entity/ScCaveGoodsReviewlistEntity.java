/* An item's reviews (scCaveGoodsReviewlist): reviewer, level, time, text and stars. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * DataDTO carries only the list of reviews, with no total, so the count of reviews is the list's
 * size. list is null until set.
 */
public class ScCaveGoodsReviewlistEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Every review field is a String, including the level, time and stars. Any number a screen
         * shows from them has to be parsed, and parsing can fail on malformed text.
         */
        public static class ListDTO {
            private String userCode;
            private String userName;
            /**
             * userHeader is stored as given; nothing here checks its format.
             */
            private String userHeader;
            private String userLevel;
            private String createTime;
            private String reMsg;
            /**
             * starFull holds the star rating as text. For example, "4" has to be turned into the
             * number 4 before any arithmetic, and a blank or null value would not parse.
             */
            private String starFull;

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

            public String getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReMsg() {
                return reMsg;
            }

            public void setReMsg(String reMsg) {
                this.reMsg = reMsg;
            }

            public String getStarFull() {
                return starFull;
            }

            public void setStarFull(String starFull) {
                this.starFull = starFull;
            }
        }
    }
}
