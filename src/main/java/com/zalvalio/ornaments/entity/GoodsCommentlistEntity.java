/*
 * Holds the comments on one service order: commenter code, name and header, commentLevel,
 * commentContent, commentImg (comma-separated) and createTime.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO wraps the list, and each ListDTO carries one comment in
 * seven String fields, each null until set.
 */
public class GoodsCommentlistEntity {
    public static class DataDTO {
        /**
         * DataDTO has no total field, so a reader knows only the size of the list it holds.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList stores the given reference without copying it, and getList returns null when
         * nothing was set.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * commentLevel is text, so using it as a number needs parsing; Integer.parseInt("4")
             * gives 4, while null or "4.5" throws NumberFormatException.
             */
            private String commentLevel;
            private String commentContent;
            /**
             * commentImg is one string kept exactly as set; nothing here splits it, so a reader
             * that needs separate images must split it itself, and "a,b".split(",") gives two
             * parts.
             */
            private String commentImg;
            private String createTime;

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

            public String getCommentLevel() {
                return commentLevel;
            }

            public void setCommentLevel(String commentLevel) {
                this.commentLevel = commentLevel;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getCommentImg() {
                return commentImg;
            }

            public void setCommentImg(String commentImg) {
                this.commentImg = commentImg;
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
