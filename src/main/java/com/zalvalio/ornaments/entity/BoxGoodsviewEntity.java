/*
 * Goods or service detail: code, name, description, cover image, comma-separated banner images,
 * HTML detail, price, sales, type, category, rating and service count.
 */
package com.zalvalio.ornaments.entity;

/**
 * The outer class carries no state of its own; all data sits in the static nested DataDTO, which
 * can be created as new BoxGoodsviewEntity.DataDTO() without any outer instance.
 */
public class BoxGoodsviewEntity {
    /**
     * Every field starts as null except goutPrice, which starts at 0.0, so an object whose setters
     * were never called reports a price of zero rather than a missing one.
     */
    public static class DataDTO {
        private String gcode;
        private String gname;
        private String gdes;
        private String gimg;
        private String gimg2;
        private String gmsg;
        /**
         * goutPrice is the only numeric field here, while gsalenum, serviceStar and saleCounts are
         * held as text, so arithmetic or sorting on those needs parsing first; as Strings, "9"
         * sorts after "10".
         */
        private double goutPrice;
        private String gsalenum;
        private String gtype;
        private String cateCode;
        private String cateName;
        private String serviceStar;
        private String saleCounts;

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

        public String getGimg2() {
            return gimg2;
        }

        /**
         * gimg2 is kept as one string exactly as given; nothing in this class splits it, so a
         * reader that needs separate entries must split it itself.
         */
        public void setGimg2(String gimg2) {
            this.gimg2 = gimg2;
        }

        public String getGmsg() {
            return gmsg;
        }

        public void setGmsg(String gmsg) {
            this.gmsg = gmsg;
        }

        public double getGoutPrice() {
            return goutPrice;
        }

        /**
         * setGoutPrice takes a primitive double, so it cannot receive null, and a value such as
         * 19.9 is stored as the nearest binary double rather than as an exact decimal.
         */
        public void setGoutPrice(double goutPrice) {
            this.goutPrice = goutPrice;
        }

        public String getGsalenum() {
            return gsalenum;
        }

        public void setGsalenum(String gsalenum) {
            this.gsalenum = gsalenum;
        }

        public String getGtype() {
            return gtype;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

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

        public String getServiceStar() {
            return serviceStar;
        }

        public void setServiceStar(String serviceStar) {
            this.serviceStar = serviceStar;
        }

        public String getSaleCounts() {
            return saleCounts;
        }

        public void setSaleCounts(String saleCounts) {
            this.saleCounts = saleCounts;
        }
    }
}
