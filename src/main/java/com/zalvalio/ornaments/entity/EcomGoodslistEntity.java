/*
 * Points-shop goods page: the goods, each with code, name, image, points price and exchange count.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO wraps only the list of ListDTO goods and has no count
 * field, so the only size available is that of the list itself.
 */
public class EcomGoodslistEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList stores the given list reference as is, and getList returns null rather than an
         * empty list when nothing was set, so iteration needs a null check first.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String gcode;
            private String gname;
            private String gimg;
            /**
             * goutPrice is a String here, while BoxGoodsviewEntity.DataDTO keeps a field of the
             * same name as a double, so moving a value between the two needs parsing, e.g.
             * Double.parseDouble("120") gives 120.0.
             */
            private String goutPrice;
            private String gsalenum;

            public String getGcode() {
                return gcode;
            }

            public void setGcode(String gcode) {
                this.gcode = gcode;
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

            public String getGoutPrice() {
                return goutPrice;
            }

            public void setGoutPrice(String goutPrice) {
                this.goutPrice = goutPrice;
            }

            public String getGsalenum() {
                return gsalenum;
            }

            public void setGsalenum(String gsalenum) {
                this.gsalenum = gsalenum;
            }
        }
    }
}
