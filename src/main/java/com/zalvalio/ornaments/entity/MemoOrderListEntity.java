/*
 * Holds one page of exchange orders with the total; each order carries buyer, seller and address
 * fields, money, status, the two reviews and the after-sale refund code.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer type has no fields. The page, each order, and its review and after-sale parts are all
 * static nested classes, so each can be built on its own.
 */
public class MemoOrderListEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * list and total are set separately, so nothing keeps total equal to list.size(). total
         * reads 0 until set.
         */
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

        /**
         * One order with no logic of its own. People on the order appear in groups marked by no
         * suffix, a 2 suffix and a 3 suffix, and each field is set independently of the others.
         */
        public static class ListDTO {
            private String orderno;
            /**
             * orderno and orderCode are two separate identifiers held side by side; neither is
             * derived from the other here.
             */
            private String orderCode;
            private String gcode;
            private String gname;
            /**
             * The field is read by two getters, getGCoverImg and getgCoverImg, which return this
             * same value. It is written only through setGCoverImg.
             */
            private String gCoverImg;
            private String glabel;
            private String createTime;
            /**
             * orderMoney is text, while orderMoneyShifu below is a double. Comparing them means
             * parsing first: Double.parseDouble("12.50") gives 12.5 to set beside a stored 10.0.
             * Parsing throws NumberFormatException on non-numeric text and NullPointerException on
             * null.
             */
            private String orderMoney;
            /**
             * Reads 0.0 when never set, which is indistinguishable from a real zero amount.
             */
            private double orderMoneyShifu;
            /**
             * An int that reads 0 when never set, so an unset status cannot be told apart from a
             * status of 0.
             */
            private int orderStatus;
            /**
             * isReview is text, not a boolean, so checks compare strings and must allow for null.
             */
            private String isReview;
            private String remarks;
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * The 2-suffixed code, name and header form a second set of user fields, separate from
             * the unsuffixed set above. Either set may be filled without the other.
             */
            private String userCode2;
            private String userName2;
            private String userHeader2;
            /**
             * The 3-suffixed fields hold an area name, an address line and a name as three
             * separate strings. Nothing here joins them into one address line, so display code
             * must concatenate them and handle any null part.
             */
            private String areaNames3;
            private String addrAddr3;
            private String userName3;
            /**
             * orderReview1 and orderReview2 share one type and are null until set. Code that shows
             * a review must check each one for null before reading its fields.
             */
            private OrderReviewDTO orderReview1;
            private OrderReviewDTO orderReview2;
            /**
             * Null until set. Calling getAfterSale().getRefundCode() without a null check throws
             * NullPointerException when no after-sale object was given.
             */
            private AfterSaleDTO afterSale;

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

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

            public String getGCoverImg() {
                return gCoverImg;
            }

            public void setGCoverImg(String gCoverImg) {
                this.gCoverImg = gCoverImg;
            }

            /**
             * A second accessor for the same field as getGCoverImg, differing only in the case of
             * the letter after "get". It has no matching setter of its own.
             */
            public String getgCoverImg() {
                return gCoverImg;
            }

            public String getGlabel() {
                return glabel;
            }

            public void setGlabel(String glabel) {
                this.glabel = glabel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public double getOrderMoneyShifu() {
                return orderMoneyShifu;
            }

            public void setOrderMoneyShifu(double orderMoneyShifu) {
                this.orderMoneyShifu = orderMoneyShifu;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getIsReview() {
                return isReview;
            }

            public void setIsReview(String isReview) {
                this.isReview = isReview;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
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

            public String getUserCode2() {
                return userCode2;
            }

            public void setUserCode2(String userCode2) {
                this.userCode2 = userCode2;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            public String getAreaNames3() {
                return areaNames3;
            }

            public void setAreaNames3(String areaNames3) {
                this.areaNames3 = areaNames3;
            }

            public String getAddrAddr3() {
                return addrAddr3;
            }

            public void setAddrAddr3(String addrAddr3) {
                this.addrAddr3 = addrAddr3;
            }

            public String getUserName3() {
                return userName3;
            }

            public void setUserName3(String userName3) {
                this.userName3 = userName3;
            }

            public OrderReviewDTO getOrderReview1() {
                return orderReview1;
            }

            public void setOrderReview1(OrderReviewDTO orderReview1) {
                this.orderReview1 = orderReview1;
            }

            public OrderReviewDTO getOrderReview2() {
                return orderReview2;
            }

            public void setOrderReview2(OrderReviewDTO orderReview2) {
                this.orderReview2 = orderReview2;
            }

            public AfterSaleDTO getAfterSale() {
                return afterSale;
            }

            public void setAfterSale(AfterSaleDTO afterSale) {
                this.afterSale = afterSale;
            }

            /**
             * One review, with the same shape for both orderReview1 and orderReview2. It carries
             * its own reviewer name and header rather than pointing at the order's user fields.
             */
            public static class OrderReviewDTO {
                private String userHeader;
                private String userName;
                private String reMsg;
                /**
                 * rePic is a single string, so turning it into several pictures is left to the
                 * caller. String.split on a null value throws NullPointerException.
                 */
                private String rePic;
                /**
                 * starFull is text, so a numeric rating must be parsed from it.
                 */
                private String starFull;
                private String createTime;

                public String getUserHeader() {
                    return userHeader;
                }

                public void setUserHeader(String userHeader) {
                    this.userHeader = userHeader;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getReMsg() {
                    return reMsg;
                }

                public void setReMsg(String reMsg) {
                    this.reMsg = reMsg;
                }

                public String getRePic() {
                    return rePic;
                }

                public void setRePic(String rePic) {
                    this.rePic = rePic;
                }

                public String getStarFull() {
                    return starFull;
                }

                public void setStarFull(String starFull) {
                    this.starFull = starFull;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }

            /**
             * Carries only refundCode; it is the one after-sale detail this order holds.
             */
            public static class AfterSaleDTO {
                private String refundCode;

                public String getRefundCode() {
                    return refundCode;
                }

                public void setRefundCode(String refundCode) {
                    this.refundCode = refundCode;
                }
            }
        }
    }
}
