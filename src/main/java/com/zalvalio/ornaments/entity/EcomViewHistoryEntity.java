/*
 * Browsing history page: the entries (target code, goods name and image, user name and avatar, view
 * time) and the total count.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO carries one page as list plus total, and each ListDTO
 * carries one entry in six String fields.
 */
public class EcomViewHistoryEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * total is an int set apart from list, so it reads 0 until set and need not match
         * list.size(); for example, a page of 10 entries can sit beside a total of 37.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList keeps the caller's list reference without copying it, and getList returns null
         * when nothing was set.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            /**
             * Nothing here merges entries, so two entries with the same targetCode stay as
             * separate objects in the list.
             */
            private String targetCode;
            private String gname;
            private String gimg;
            private String userName;
            private String userHeader;
            /**
             * createTime is kept as text in whatever form it was set, so ordering entries by it
             * compares strings character by character, and "9:05" sorts after "10:00".
             */
            private String createTime;

            public String getTargetCode() {
                return targetCode;
            }

            public void setTargetCode(String targetCode) {
                this.targetCode = targetCode;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
