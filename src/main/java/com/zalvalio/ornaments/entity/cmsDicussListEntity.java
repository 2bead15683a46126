/* One page of article comments with their replies: text, author, time, like flag and count. */
package com.zalvalio.ornaments.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds nothing itself; the reply is read through the nested DataDTO, whose ListDTO rows each
 * carry their ChildrenDTO replies, giving two levels at most.
 */
public class cmsDicussListEntity {
    public static class DataDTO {
        /**
         * Holds the rows as a List; it is null on a fresh instance until setList runs, so readers
         * must allow for a missing list.
         */
        private List<ListDTO> list;
        /**
         * Stored apart from list: nothing here ties it to list.size(), and it reads 0 until
         * setTotal runs.
         */
        private int total;

        /**
         * Returns the stored list object itself, not a copy, so adding or removing rows through it
         * changes this entity.
         */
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
         * One top-level comment; its fields match ChildrenDTO one for one, plus the children list
         * that holds the replies under it.
         */
        public static class ListDTO {
            /**
             * Identifies this comment; cmsDicussLikeaddBody carries a disCode field of the same
             * name.
             */
            private String disCode;
            private String disMsg;
            /**
             * Kept as text rather than a boolean, so code testing it must compare strings.
             */
            private String isLike;
            /**
             * A primitive int, so it reads 0 rather than null until set.
             */
            private int likeNums;
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * Kept as the text given, with no parsing into a date here.
             */
            private String createTime;
            /**
             * Declared as ArrayList rather than List, unlike DataDTO.list, so setChildren accepts
             * only an ArrayList.
             */
            private ArrayList<ChildrenDTO> children;

            public String getDisCode() {
                return disCode;
            }

            public void setDisCode(String disCode) {
                this.disCode = disCode;
            }

            public String getDisMsg() {
                return disMsg;
            }

            public void setDisMsg(String disMsg) {
                this.disMsg = disMsg;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public int getLikeNums() {
                return likeNums;
            }

            public void setLikeNums(int likeNums) {
                this.likeNums = likeNums;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the same ArrayList it holds, null until set; changes made through it show up
             * in this row.
             */
            public ArrayList<ChildrenDTO> getChildren() {
                return children;
            }

            public void setChildren(ArrayList<ChildrenDTO> children) {
                this.children = children;
            }

            /**
             * A reply under a ListDTO row; it has no children field, so replies cannot nest any
             * deeper.
             */
            public static class ChildrenDTO {
                private String disCode;
                private String disMsg;
                private String isLike;
                private int likeNums;
                private String userCode;
                private String userName;
                private String userHeader;
                private String createTime;

                public String getDisCode() {
                    return disCode;
                }

                public void setDisCode(String disCode) {
                    this.disCode = disCode;
                }

                public String getDisMsg() {
                    return disMsg;
                }

                public void setDisMsg(String disMsg) {
                    this.disMsg = disMsg;
                }

                public String getIsLike() {
                    return isLike;
                }

                public void setIsLike(String isLike) {
                    this.isLike = isLike;
                }

                public int getLikeNums() {
                    return likeNums;
                }

                public void setLikeNums(int likeNums) {
                    this.likeNums = likeNums;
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

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
