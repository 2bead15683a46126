/* One page of an item's location/authorization log: time, operator, message and the address before and after. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Nests DataDTO and its ListDTO as static classes, so each can be created and filled on its own.
 * Nothing ties the list's size to total, and the two may differ.
 */
public class ScCaveGoodsAddrLogEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * total is an int, 0 on a new instance. list is null until set, so an unset page and an
         * empty page differ only as null versus empty.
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

        public static class ListDTO {
            private String createTime;
            /**
             * userCode and userName together identify the operator of the logged change. Both are
             * plain strings with no link to a user object.
             */
            private String userCode;
            private String userName;
            private String logMsg;
            /**
             * stoAddressBefore and stoAddressAfter hold the address as text on either side of the
             * change. Nothing here requires the two to differ, for example on an
             * authorization-only entry.
             */
            private String stoAddressBefore;
            private String stoAddressAfter;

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

            public String getLogMsg() {
                return logMsg;
            }

            public void setLogMsg(String logMsg) {
                this.logMsg = logMsg;
            }

            public String getStoAddressBefore() {
                return stoAddressBefore;
            }

            public void setStoAddressBefore(String stoAddressBefore) {
                this.stoAddressBefore = stoAddressBefore;
            }

            public String getStoAddressAfter() {
                return stoAddressAfter;
            }

            public void setStoAddressAfter(String stoAddressAfter) {
                this.stoAddressAfter = stoAddressAfter;
            }
        }
    }
}
