/*
 * Holds one page of exchange-order reviews with the total: reviewer code, name and header, reMsg,
 * rePic (comma-separated) and starFull.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer type has no fields; the page and its reviews are static nested classes.
 */
public class MemoOrderReviewlistEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * Set apart from list, so it need not equal list.size(). It reads 0 until set.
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
         * One review. It shares reMsg, rePic, starFull, userName and userHeader with the
         * exchange-order list's nested review type, but adds userCode and lacks createTime.
         * Because it is a separate class, a change to one type does not reach the other.
         */
        public static class ListDTO {
            private String userCode;
            private String userName;
            private String userHeader;
            private String reMsg;
            /**
             * A single string holding the pictures. Splitting a null value with String.split
             * throws NullPointerException, so check for null before splitting it.
             */
            private String rePic;
            /**
             * Text, not a number, so a star count must be parsed before any arithmetic.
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

            public String getReMsg() {
                return reMsg;
            }

            public void setReMsg(String reMsg) {
                this.reMsg = reMsg;
            }

            public String getRePic() {
                return rePic;
            }

            public void setRePic(String rePic) {
                this.rePic = rePic;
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
