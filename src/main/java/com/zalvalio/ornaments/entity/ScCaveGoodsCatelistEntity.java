/* The item categories (scCaveGoodsCatelist): name and code of each. */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class ScCaveGoodsCatelistEntity {
    public static class DataDTO {
        /**
         * Unlike the paged entities, DataDTO has no total, only the list, which is null until set.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Each category is a name and a code. The accessors getCName/getCCode give bean properties
         * CName and CCode, while the fields are cName and cCode, so the two kinds of mapping
         * derive different keys.
         */
        public static class ListDTO {
            private String cName;
            private String cCode;

            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getCCode() {
                return cCode;
            }

            public void setCCode(String cCode) {
                this.cCode = cCode;
            }
        }
    }
}
