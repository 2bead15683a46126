/*
 * Holds one page of services with the total: each service has its code, name, description, image,
 * price, type, category, rating, sale count and owner.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Wrapper with no fields. The page and its items live in the static nested DataDTO and ListDTO, so
 * each can be built without an outer instance.
 */
public class ListServiceEntity {
    public static class DataDTO {
        /**
         * total is an int that reads 0 until set, and it is stored apart from list. Nothing here
         * keeps total equal to list.size(), so a caller paging by total cannot assume the two
         * match.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One service. Every field is set independently, and none is checked against another.
         */
        public static class ListDTO {
            private String gcode;
            private String gname;
            private String gdes;
            private String gimg;
            /**
             * The price is text, not a number, so sums or comparisons need parsing.
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * text such as an empty string.
             */
            private String goutPrice;
            private String gtype;
            private String cateName;
            /**
             * The rating is also text. saleCounts, by contrast, is an int that reads 0 when never
             * set, which cannot be told apart from a real count of zero sales.
             */
            private String serviceStar;
            private int saleCounts;
            /**
             * userCode, userName and userHeader describe a user attached to the service. They sit
             * on each item, so two items with the same user each carry their own copy of these
             * strings.
             */
            private String userCode;
            private String userName;
            private String userHeader;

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

            public String getGtype() {
                return gtype;
            }

            public void setGtype(String gtype) {
                this.gtype = gtype;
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
        }
    }
}
