/*
 * Holds one page of the user's own services with the total: code, name, description, image, price,
 * category, rating and sale count.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Holds a page as DataDTO: a list of ListDTO services plus a separately set int total. Each
 * ListDTO keeps text for its code, name, description, image, price, category and star value, and
 * an int sale count. The getters return the stored values unchanged, so callers format or parse
 * them.
 */
public class MylistServiceEntity {
    public static class DataDTO {
        /**
         * getList returns this same list and setList keeps the caller's list, so later edits to it
         * show here; it is null until set.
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
            private String gcode;
            private String gname;
            private String gdes;
            private String gimg;
            /**
             * The price is text, not a number, so summing or sorting prices means parsing it
             * first; compared as Strings, "12.5" sorts before "9".
             */
            private String goutPrice;
            private String cateName;
            /**
             * Also text, so a caller that draws a rating from it has to parse it first.
             */
            private String serviceStar;
            /**
             * The only int in ListDTO; it reads 0 until setSaleCounts runs, the same as a service
             * with no sales.
             */
            private int saleCounts;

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

            public String getGdes() {
                return gdes;
            }

            public void setGdes(String gdes) {
                this.gdes = gdes;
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

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getServiceStar() {
                return serviceStar;
            }

            public void setServiceStar(String serviceStar) {
                this.serviceStar = serviceStar;
            }

            public int getSaleCounts() {
                return saleCounts;
            }

            public void setSaleCounts(int saleCounts) {
                this.saleCounts = saleCounts;
            }
        }
    }
}
