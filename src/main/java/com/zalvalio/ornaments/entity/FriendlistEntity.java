/*
 * Holds one page of message rows (system notices or friend conversations) with the total count;
 * isRead is "0" while unread.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO carries one page as rows plus total, and each RowsDTO
 * carries one row in eight String fields that start as null.
 */
public class FriendlistEntity {
    public static class DataDTO {
        private List<RowsDTO> rows;
        /**
         * total is an int set apart from rows, so it is 0 until set and is not kept equal to
         * rows.size().
         */
        private int total;

        public List<RowsDTO> getRows() {
            return rows;
        }

        /**
         * setRows keeps the caller's list reference without copying it, and getRows returns null
         * rather than an empty list when nothing was set.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsDTO {
            /**
             * The leading underscore of _id carries into its accessors get_id and set_id, just as
             * friend_name and friend_photo keep theirs.
             */
            private String _id;
            private String message;
            /**
             * message and lastMessage are independent fields; setting one neither fills nor clears
             * the other.
             */
            private String lastMessage;
            private String friend;
            private String friend_name;
            private String friend_photo;
            /**
             * isRead is a String, so an unread check is written "0".equals(getIsRead()), which
             * returns false rather than throwing when the field is null; == would compare
             * references instead of contents.
             */
            private String isRead;
            private String createTime;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getLastMessage() {
                return lastMessage;
            }

            public void setLastMessage(String lastMessage) {
                this.lastMessage = lastMessage;
            }

            public String getFriend() {
                return friend;
            }

            public void setFriend(String friend) {
                this.friend = friend;
            }

            public String getFriend_name() {
                return friend_name;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public String getFriend_photo() {
                return friend_photo;
            }

            public void setFriend_photo(String friend_photo) {
                this.friend_photo = friend_photo;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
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
