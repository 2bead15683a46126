/*
 * Models a response made of a message string, an int code and a DataDTO payload. The payload holds
 * one order's header values, a list of OrderDetailDTO lines and an optional
 * RepairOrderAfterSaleDTO. Every member is a plain field with a getter and setter: the object is
 * filled through its setters and read back through its getters. No method checks, converts, copies
 * or derives anything, so a value that was never set stays null for reference fields and zero for
 * numeric ones. Lines and paging data nest as static classes inside DataDTO, giving a three-level
 * tree.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Holds the envelope. Because code is a primitive int, a missing code reads as 0 and cannot be
 * told apart from an explicit 0.
 */
public class FindOrderDetailEntity {

    private String msg;
    private int code;
    /**
     * Stays null when no payload is set, so getData() must be null-checked before any DataDTO
     * getter is called.
     */
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Groups the header-level values of one order. Its amounts come in mixed types, some double
     * and others String, so callers must convert them before combining them.
     */
    public static class DataDTO {

        private String orderCode;
        private String orderNo;
        private String orderStatus;
        /**
         * Declared as Object, so its runtime type depends on what was stored. Read it with
         * instanceof checks or toString rather than assuming a String.
         */
        private Object oPayWdate;
        /**
         * Primitive double, so an absent value reads as 0.0. Binary floating point also makes sums
         * drift: 0.1 + 0.2 yields 0.30000000000000004, so compare amounts with a tolerance or
         * round them before display.
         */
        private double oOrderMoney;
        private double oOrderMoneyShifu;
        private String createTime;
        private String remarks;
        private String jifen;
        private String yue;
        private String userName2;
        private String addrAddr2;
        private String userMobile2;
        /**
         * Kept as a String, unlike the double amounts above, so comparing it with getOOrderMoney()
         * needs a parse first. For example, "12.50" through Double.parseDouble gives 12.5, while a
         * null or non-numeric value makes that parse throw.
         */
        private String orderMoneyOnline;
        /**
         * May be null rather than empty when nothing was set, so check for null before iterating.
         */
        private List<OrderDetailDTO> orderDetail;
        private String vipYouhui;
        private String areaNames2;
        /**
         * String-typed, unlike the double order amounts, so it needs the same parsing before any
         * arithmetic.
         */
        private String oOrderYouhui;
        private String gtype;
        private String gcode;
        private String refundState;
        /**
         * Null unless a value was set; its only content is a refund code.
         */
        private RepairOrderAfterSaleDTO repairOrderAfterSale;

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        public String getVipYouhui() {
            return vipYouhui;
        }

        public void setVipYouhui(String vipYouhui) {
            this.vipYouhui = vipYouhui;
        }

        public String getGtype() {
            return gtype;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public String getAreaNames2() {
            return areaNames2;
        }

        public void setAreaNames2(String areaNames2) {
            this.areaNames2 = areaNames2;
        }

        /**
         * This accessor pair spells the prefix with a lower-case o, unlike getOPayWdate and
         * getOOrderMoney, so callers must use this exact spelling.
         */
        public String getoOrderYouhui() {
            return oOrderYouhui;
        }

        public void setoOrderYouhui(String oOrderYouhui) {
            this.oOrderYouhui = oOrderYouhui;
        }

        public String getOrderMoneyOnline() {
            return orderMoneyOnline;
        }

        public void setOrderMoneyOnline(String orderMoneyOnline) {
            this.orderMoneyOnline = orderMoneyOnline;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the raw Object as stored; no conversion to a date type is done.
         */
        public Object getOPayWdate() {
            return oPayWdate;
        }

        public void setOPayWdate(Object oPayWdate) {
            this.oPayWdate = oPayWdate;
        }

        public double getOOrderMoney() {
            return oOrderMoney;
        }

        public void setOOrderMoney(double oOrderMoney) {
            this.oOrderMoney = oOrderMoney;
        }

        public double getOOrderMoneyShifu() {
            return oOrderMoneyShifu;
        }

        public void setOOrderMoneyShifu(double oOrderMoneyShifu) {
            this.oOrderMoneyShifu = oOrderMoneyShifu;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing lines through it
         * changes this DataDTO.
         */
        public List<OrderDetailDTO> getOrderDetail() {
            return orderDetail;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are seen here.
         */
        public void setOrderDetail(List<OrderDetailDTO> orderDetail) {
            this.orderDetail = orderDetail;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public String getAddrAddr2() {
            return addrAddr2;
        }

        public void setAddrAddr2(String addrAddr2) {
            this.addrAddr2 = addrAddr2;
        }

        public String getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(String userMobile2) {
            this.userMobile2 = userMobile2;
        }

        /**
         * Independent of repairOrderAfterSale: setting one never updates the other, so read both
         * separately.
         */
        public String getRefundState() {
            return refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public RepairOrderAfterSaleDTO getRepairOrderAfterSale() {
            return repairOrderAfterSale;
        }

        public void setRepairOrderAfterSale(RepairOrderAfterSaleDTO repairOrderAfterSale) {
            this.repairOrderAfterSale = repairOrderAfterSale;
        }

        /**
         * Describes one order line. Its own orderCode and orderno fields are separate from
         * DataDTO's orderCode and orderNo, and nothing keeps them in step.
         */
        public static class OrderDetailDTO {

            private String detailCode;
            private String orderCode;
            private Object orderType;
            private String gCode;
            private String unitCode;
            private Object syCode;
            private Object syPath;
            /**
             * Price, count and money are stored independently. For price 10.0 and count 3.0, the
             * money field holds whatever was set, not an automatically computed 30.0.
             */
            private double gOrderPrice;
            /**
             * A double rather than an integer, so a count such as 2.0 must be cast or rounded
             * before it is used as an index or loop bound.
             */
            private double gOrderCount;
            private double gOrderMoney;
            /**
             * Object-typed like the other nullable line values, so its runtime type is whatever
             * was stored.
             */
            private Object gOrderZhekou;
            private Object gOrderYouhui;
            /**
             * Set independently of gOrderMoney; no relation between the two is enforced here.
             */
            private double gOrderMoneyShifu;
            private Object scEcomGoods;
            private String gname;
            private String orderno;
            private Object gOrderSize;
            private String gimg;
            private Object gWeight;
            private Object gWeightShi;
            private Object shopNum;
            private Object remarks;
            private Object searchValue;
            private String createBy;
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object status;
            /**
             * A nested paging holder with int fields, while pageSize and pageNum below are
             * Strings. The two pairs are separate, so setPageSize("20") leaves
             * params.getPageSize() unchanged.
             */
            private ParamsDTO params;
            /**
             * String paging values. Reading them as numbers needs Integer.parseInt, which throws
             * on null or non-digit text.
             */
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getDetailCode() {
                return detailCode;
            }

            public void setDetailCode(String detailCode) {
                this.detailCode = detailCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            /**
             * The accessor is getGCode for field gCode, while DataDTO uses getGcode for gcode, so
             * the casing differs between the two levels.
             */
            public String getGCode() {
                return gCode;
            }

            public void setGCode(String gCode) {
                this.gCode = gCode;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }

            public Object getSyCode() {
                return syCode;
            }

            public void setSyCode(Object syCode) {
                this.syCode = syCode;
            }

            public Object getSyPath() {
                return syPath;
            }

            public void setSyPath(Object syPath) {
                this.syPath = syPath;
            }

            public double getGOrderPrice() {
                return gOrderPrice;
            }

            public void setGOrderPrice(double gOrderPrice) {
                this.gOrderPrice = gOrderPrice;
            }

            public double getGOrderCount() {
                return gOrderCount;
            }

            public void setGOrderCount(double gOrderCount) {
                this.gOrderCount = gOrderCount;
            }

            public double getGOrderMoney() {
                return gOrderMoney;
            }

            public void setGOrderMoney(double gOrderMoney) {
                this.gOrderMoney = gOrderMoney;
            }

            public Object getGOrderZhekou() {
                return gOrderZhekou;
            }

            public void setGOrderZhekou(Object gOrderZhekou) {
                this.gOrderZhekou = gOrderZhekou;
            }

            public Object getGOrderYouhui() {
                return gOrderYouhui;
            }

            public void setGOrderYouhui(Object gOrderYouhui) {
                this.gOrderYouhui = gOrderYouhui;
            }

            public double getGOrderMoneyShifu() {
                return gOrderMoneyShifu;
            }

            public void setGOrderMoneyShifu(double gOrderMoneyShifu) {
                this.gOrderMoneyShifu = gOrderMoneyShifu;
            }

            public Object getScEcomGoods() {
                return scEcomGoods;
            }

            public void setScEcomGoods(Object scEcomGoods) {
                this.scEcomGoods = scEcomGoods;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public Object getGOrderSize() {
                return gOrderSize;
            }

            public void setGOrderSize(Object gOrderSize) {
                this.gOrderSize = gOrderSize;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public Object getGWeight() {
                return gWeight;
            }

            public void setGWeight(Object gWeight) {
                this.gWeight = gWeight;
            }

            public Object getGWeightShi() {
                return gWeightShi;
            }

            public void setGWeightShi(Object gWeightShi) {
                this.gWeightShi = gWeightShi;
            }

            public Object getShopNum() {
                return shopNum;
            }

            public void setShopNum(Object shopNum) {
                this.shopNum = shopNum;
            }

            /**
             * Its int fields default to 0, so an unset page size reads as 0 rather than null.
             */
            public static class ParamsDTO {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }

        /**
         * Carries only a refund code; the refund state is held on DataDTO instead.
         */
        public static class RepairOrderAfterSaleDTO {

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
