/*
 * Response holder for the paged vipuser/pagelist/pageextendlist user lists: the users (name,
 * avatar, creation time) and the total count. MyVipAct reads it for the agent's members.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * DataDTO pairs a list of ListDTO users with an int total that is set on its own, and each ListDTO
 * keeps three Strings. Readers go through getList and read each user's name, avatar and time.
 * Nothing here formats the time or checks the list against total.
 */
public class PagelistEntity {
    public static class DataDTO {
        /**
         * Held and returned by reference; it is null until setList runs, so a reader must check it
         * before iterating.
         */
        private List<ListDTO> list;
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

        public static class ListDTO {
            private String userName;
            private String userHeader;
            private String createTime;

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
