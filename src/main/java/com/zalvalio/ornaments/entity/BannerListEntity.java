/* Home banner list: a DataDTO with the banner entries, each an image URL and a title. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class has no fields. The data lives in the static DataDTO, which can be created on its
 * own without a BannerListEntity.
 */
public class BannerListEntity {
    public static class DataDTO {
        /**
         * list is null until set, so callers must check it before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String tImg;
            private String tTitle;

            /**
             * The accessors use a capital T (getTImg, setTTitle) for the fields tImg and tTitle.
             */
            public String getTImg() {
                return tImg;
            }

            public void setTImg(String tImg) {
                this.tImg = tImg;
            }

            public String getTTitle() {
                return tTitle;
            }

            public void setTTitle(String tTitle) {
                this.tTitle = tTitle;
            }
        }
    }
}
