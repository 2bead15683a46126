/* Articles about an item (textList/TextsameList); cmsViewText returns one ListDTO. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * A wrapper with no fields of its own. The articles sit in the nested DataDTO's list as ListDTO
 * rows, and each ListDTO can also be used alone.
 */
public class TextsameListEntity {
    public static class DataDTO {
        /**
         * The list is kept by reference and returned as that same list. It is null until setList
         * is called, so readers need a null check before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Every field is a String whose name starts with t, and each accessor upper-cases that
             * t (getTCode, getTTitle and so on). The names seen through the accessors therefore
             * differ in case from the field names.
             */
            private String tCode;
            private String tTitle;
            private String tDes;
            private String tImg;
            private String tSource;
            /**
             * tMsg is held with no length limit or decoding. Any markup in it is passed through
             * unchanged to whoever reads it.
             */
            private String tMsg;
            /**
             * createTime is a String, so ordering articles by time needs parsing by the caller.
             * The class does no date handling.
             */
            private String createTime;

            public String getTCode() {
                return tCode;
            }

            public void setTCode(String tCode) {
                this.tCode = tCode;
            }

            public String getTTitle() {
                return tTitle;
            }

            public void setTTitle(String tTitle) {
                this.tTitle = tTitle;
            }

            public String getTDes() {
                return tDes;
            }

            public void setTDes(String tDes) {
                this.tDes = tDes;
            }

            public String getTImg() {
                return tImg;
            }

            public void setTImg(String tImg) {
                this.tImg = tImg;
            }

            public String getTSource() {
                return tSource;
            }

            public void setTSource(String tSource) {
                this.tSource = tSource;
            }

            public String getTMsg() {
                return tMsg;
            }

            public void setTMsg(String tMsg) {
                this.tMsg = tMsg;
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
