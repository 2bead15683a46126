/* Service categories: each with code, name and image. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Only the nested types hold data: DataDTO wraps the list, and each ListDTO carries one category
 * in three String fields, each null until set.
 */
public class EcomServiceTypeEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * cateCode and cateName are Strings, as are the fields of the same names in
             * BoxGoodsviewEntity.DataDTO, so values can pass between the two without conversion.
             */
            private String cateCode;
            private String cateName;
            private String cateImg;

            public String getCateCode() {
                return cateCode;
            }

            public void setCateCode(String cateCode) {
                this.cateCode = cateCode;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getCateImg() {
                return cateImg;
            }

            public void setCateImg(String cateImg) {
                this.cateImg = cateImg;
            }
        }
    }
}
