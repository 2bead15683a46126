/*
 * Holds a paged list of service orders as a tree of plain objects. The outer envelope carries an
 * int code, a message and one DataDTO; that carries paging counts and a list of ListDTO orders.
 * Each order holds an optional RepairOrderAfterSaleDTO and a list of OrderDetailDTO lines, which
 * in turn hold a ParamsDTO. No class here has logic, validation or a constructor beyond the
 * default one, and every private field is reached only through its getter and setter. Values go in
 * through setters, or through any tool that fills fields or bean properties, and come back out
 * unchanged, so every rule about what they mean lives in the callers.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Top-level envelope. A fresh instance has code 0 and null data and msg until something sets them,
 * so code that tests code or walks into data must expect those defaults.
 */
public class ListServiceOrderEntity {

    /**
     * Kept as a primitive int, so an unset code reads as 0 and cannot be told apart from a real 0.
     * Nothing in this class checks or interprets the value.
     */
    private int code;
    /**
     * Single payload object, null until set. Calling getData().getList() throws
     * NullPointerException while data is still null.
     */
    private DataDTO data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the code with no check: any int, including a negative one, is accepted.
     */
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
     * Declared static so it can be created on its own, with no enclosing ListServiceOrderEntity
     * instance. As a non-static inner class it would have no true no-argument constructor, and
     * code that builds it by reflection would fail.
     */
    public static class DataDTO {

        /**
         * The paging figures are plain ints that default to 0, and nothing ties total, pageSize
         * and pageNum to the size of list. For example, total 25 with pageSize 10 and pageNum 3
         * may be stored next to a list of any length, so any page arithmetic is up to the caller.
         */
        private int total;
        private int pageSize;
        private int pageNum;
        /**
         * Null until set. An empty list and a null list are different states, and nothing here
         * turns one into the other.
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored reference itself, not a copy, so adding or removing items through the
         * result changes this object's list.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as given, so later changes the caller makes to that
         * list show up here. Passing null clears the field.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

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

        /**
         * One order row, also static so it can be built without any enclosing instance. It mixes
         * String, double and Object fields. The Object fields accept any value, so a reader must
         * check the runtime type before casting; a wrong cast fails with ClassCastException.
         */
        public static class ListDTO {

            /**
             * Stored as text, not a number. Integer.parseInt or similar parsing throws
             * NumberFormatException on null or non-numeric text, so callers that need a number
             * must handle that.
             */
            private String serviceStar;
            private String serviceImg;
            private String serviceMsg;
            private String expressNo;
            private String expressTypeStr;
            private String saleUserHeader;
            private String saleUserName;
            private String saleUserCode;
            private String saleUserLevel;
            private String saleUserStar;
            private String userCode;
            /**
             * The field name is a lower-case letter followed by a capital, so its accessors are
             * geteMail and seteMail rather than getEMail; see the note on geteMail before
             * renaming.
             */
            private String eMail;
            private String userName;
            private String userMobile;
            private String areaCode;
            private String addrAddr;
            private String areaNames;
            private String orderCode;
            private String orderNo;
            private String orderStatus;
            /**
             * Its accessors capitalise the first letter (getOPayWdate), so the property name a
             * bean tool derives differs from this field name; see getOPayWdate.
             */
            private String oPayWdate;
            /**
             * Money amounts here are binary doubles, and decimal fractions are not exact in them:
             * 0.1 times 3 gives 0.30000000000000004 rather than 0.3. Round before showing or
             * comparing these values. A new instance holds 0.0, which looks the same as a real
             * zero amount.
             */
            private double oOrderMoney;
            private double oOrderMoneyShifu;
            private double orderMoneyOnline;
            private String createTime;
            /**
             * remarks, jifen, vipYouhui, oOrderYouhui and the other Object fields are untyped.
             * They hold whatever object was set, or null, so check with instanceof before use.
             */
            private Object remarks;
            private Object jifen;
            /**
             * yue is a String while jifen beside it is an Object, so the two need different
             * handling when read.
             */
            private String yue;
            private Object vipYouhui;
            private Object oOrderYouhui;
            /**
             * At this level gtype is a String but gdes is an Object, while OrderDetailDTO declares
             * both as String. Copying gdes between the two levels needs a type check or a
             * conversion.
             */
            private String gtype;
            private Object gdes;
            /**
             * The fields ending in 2 are separate slots from userName, addrAddr and userMobile,
             * and nothing here copies between them or falls back from one to the other.
             */
            private Object userName2;
            private Object addrAddr2;
            private Object userMobile2;
            private Object refundState;
            /**
             * Optional nested object, null until set. Check getRepairOrderAfterSale() for null
             * before calling getRefundCode() on it.
             */
            private RepairOrderAfterSaleDTO repairOrderAfterSale;
            /**
             * Detail lines for this order, with the same reference behaviour as DataDTO.list:
             * stored and returned without copying, and null until set.
             */
            private List<OrderDetailDTO> orderDetail;
            /**
             * Declared last, with its accessors placed first in the class; field order in the
             * source has no effect on behaviour.
             */
            private String refundMoneyAgree;


            public String getRefundMoneyAgree() {
                return refundMoneyAgree;
            }

            public void setRefundMoneyAgree(String refundMoneyAgree) {
                this.refundMoneyAgree = refundMoneyAgree;
            }

            public String getServiceStar() {
                return serviceStar;
            }

            public void setServiceStar(String serviceStar) {
                this.serviceStar = serviceStar;
            }

            public String getServiceImg() {
                return serviceImg;
            }

            public void setServiceImg(String serviceImg) {
                this.serviceImg = serviceImg;
            }

            public String getServiceMsg() {
                return serviceMsg;
            }

            public void setServiceMsg(String serviceMsg) {
                this.serviceMsg = serviceMsg;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public String getExpressTypeStr() {
                return expressTypeStr;
            }

            public void setExpressTypeStr(String expressTypeStr) {
                this.expressTypeStr = expressTypeStr;
            }

            public String getSaleUserHeader() {
                return saleUserHeader;
            }

            public void setSaleUserHeader(String saleUserHeader) {
                this.saleUserHeader = saleUserHeader;
            }

            public String getSaleUserName() {
                return saleUserName;
            }

            public void setSaleUserName(String saleUserName) {
                this.saleUserName = saleUserName;
            }

            public String getSaleUserCode() {
                return saleUserCode;
            }

            public void setSaleUserCode(String saleUserCode) {
                this.saleUserCode = saleUserCode;
            }

            public String getSaleUserLevel() {
                return saleUserLevel;
            }

            public void setSaleUserLevel(String saleUserLevel) {
                this.saleUserLevel = saleUserLevel;
            }

            public String getSaleUserStar() {
                return saleUserStar;
            }

            public void setSaleUserStar(String saleUserStar) {
                this.saleUserStar = saleUserStar;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            /**
             * JavaBeans introspection derives the property name eMail from geteMail, matching the
             * field. Mapping by field and mapping by accessor therefore use the same key here, and
             * renaming either side breaks that match.
             */
            public String geteMail() {
                return eMail;
            }

            public void seteMail(String eMail) {
                this.eMail = eMail;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAddrAddr() {
                return addrAddr;
            }

            public void setAddrAddr(String addrAddr) {
                this.addrAddr = addrAddr;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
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
             * JavaBeans introspection turns getOPayWdate into the property OPayWdate, because a
             * name whose first two letters are upper case is left unchanged, while the field is
             * oPayWdate. Field-based and accessor-based mapping therefore see different keys, and
             * renaming one side changes only one of them. The same holds for the other getO and
             * getG accessors, such as getOOrderMoney and getGOrderPrice.
             */
            public String getOPayWdate() {
                return oPayWdate;
            }

            public void setOPayWdate(String oPayWdate) {
                this.oPayWdate = oPayWdate;
            }

            /**
             * A missing amount reads as 0.0. setOOrderMoney stores exactly what it is given, with
             * no rounding and no sign check, so negative values are kept.
             */
            public double getOOrderMoney() {
                return oOrderMoney;
            }

            public void setOOrderMoney(double oOrderMoney) {
                this.oOrderMoney = oOrderMoney;
            }

            /**
             * Stored independently of oOrderMoney and orderMoneyOnline; nothing here computes any
             * of the three from the others or from the detail lines.
             */
            public double getOOrderMoneyShifu() {
                return oOrderMoneyShifu;
            }

            public void setOOrderMoneyShifu(double oOrderMoneyShifu) {
                this.oOrderMoneyShifu = oOrderMoneyShifu;
            }

            public double getOrderMoneyOnline() {
                return orderMoneyOnline;
            }

            public void setOrderMoneyOnline(double orderMoneyOnline) {
                this.orderMoneyOnline = orderMoneyOnline;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the raw Object. Any type may have been stored, so a caller expecting text
             * should check instanceof String first.
             */
            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public Object getJifen() {
                return jifen;
            }

            public void setJifen(Object jifen) {
                this.jifen = jifen;
            }

            public String getYue() {
                return yue;
            }

            public void setYue(String yue) {
                this.yue = yue;
            }

            public Object getVipYouhui() {
                return vipYouhui;
            }

            public void setVipYouhui(Object vipYouhui) {
                this.vipYouhui = vipYouhui;
            }

            public Object getOOrderYouhui() {
                return oOrderYouhui;
            }

            public void setOOrderYouhui(Object oOrderYouhui) {
                this.oOrderYouhui = oOrderYouhui;
            }

            public String getGtype() {
                return gtype;
            }

            public void setGtype(String gtype) {
                this.gtype = gtype;
            }

            public Object getGdes() {
                return gdes;
            }

            public void setGdes(Object gdes) {
                this.gdes = gdes;
            }

            /**
             * Returns the live list or null, so iterate only after a null check.
             */
            public List<OrderDetailDTO> getOrderDetail() {
                return orderDetail;
            }

            public void setOrderDetail(List<OrderDetailDTO> orderDetail) {
                this.orderDetail = orderDetail;
            }

            public Object getUserName2() {
                return userName2;
            }

            public void setUserName2(Object userName2) {
                this.userName2 = userName2;
            }

            public Object getAddrAddr2() {
                return addrAddr2;
            }

            public void setAddrAddr2(Object addrAddr2) {
                this.addrAddr2 = addrAddr2;
            }

            public Object getUserMobile2() {
                return userMobile2;
            }

            public void setUserMobile2(Object userMobile2) {
                this.userMobile2 = userMobile2;
            }

            public Object getRefundState() {
                return refundState;
            }

            public void setRefundState(Object refundState) {
                this.refundState = refundState;
            }

            public RepairOrderAfterSaleDTO getRepairOrderAfterSale() {
                return repairOrderAfterSale;
            }

            public void setRepairOrderAfterSale(RepairOrderAfterSaleDTO repairOrderAfterSale) {
                this.repairOrderAfterSale = repairOrderAfterSale;
            }

            /**
             * Holds a single String. A null repairOrderAfterSale and an instance with a null
             * refundCode are two distinct states a reader may meet.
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

            /**
             * One order line. Besides its item fields it carries paging and sorting slots (params,
             * pageSize, pageNum, orderByColumn, isAsc, sqlMap), which are stored and returned like
             * the rest and affect nothing in this class.
             */
            public static class OrderDetailDTO {

                private String cateName;
                private String serviceStar;
                /**
                 * Untyped like the other Object fields, and null by default.
                 */
                private Object searchValue;
                private String detailCode;
                private String orderCode;
                private Object orderType;
                private String gCode;
                private Object unitCode;
                private Object syCode;
                private Object syPath;
                /**
                 * Price, count and money are independent doubles, and the class never checks that
                 * gOrderMoney equals gOrderPrice times gOrderCount. Floating-point products are
                 * inexact (0.1 times 3 is 0.30000000000000004), so compare such values with a
                 * tolerance or after rounding.
                 */
                private double gOrderPrice;
                /**
                 * The count is a double, so a fractional quantity such as 1.5 can be stored;
                 * casting it to int truncates 1.5 to 1.
                 */
                private double gOrderCount;
                private double gOrderMoney;
                private Object gOrderZhekou;
                private Object gOrderYouhui;
                /**
                 * Stored separately from gOrderMoney; any relation between the two comes only from
                 * whoever fills the object.
                 */
                private double gOrderMoneyShifu;
                private Object scEcomGoods;
                private String gname;
                private String orderno;
                private String status;
                private String createBy;
                private String createTime;
                private Object updateBy;
                private Object updateTime;
                private Object remarks;
                /**
                 * Nested ParamsDTO, null until set. Its pageSize and pageNum are ints, whereas
                 * this class's own pageSize and pageNum are Strings.
                 */
                private ParamsDTO params;
                private Object gOrderSize;
                private String gimg;
                private Object gWeight;
                private Object gWeightShi;
                private Object shopNum;
                private Object gOrderMoneyVip;
                /**
                 * gtype and gdes are both Strings at this level, unlike ListDTO, where gdes is an
                 * Object.
                 */
                private String gtype;
                private String gdes;
                private Object orderByColumn;
                private Object isAsc;
                private Object sqlMap;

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

                public Object getSearchValue() {
                    return searchValue;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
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

                /**
                 * Returns the String pageSize declared further down. It is unrelated to
                 * params.getPageSize() and DataDTO.getPageSize(), and Integer.parseInt on it
                 * throws NumberFormatException for null or non-numeric text.
                 */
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

                /**
                 * Declared after the accessors that use them. A Java field is visible to every
                 * method of its class wherever it is declared, so moving these lines changes
                 * nothing.
                 */
                private String pageSize;
                private String pageNum;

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

                public String getGCode() {
                    return gCode;
                }

                public void setGCode(String gCode) {
                    this.gCode = gCode;
                }

                public Object getUnitCode() {
                    return unitCode;
                }

                public void setUnitCode(Object unitCode) {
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

                /**
                 * Plain store and return, with no rounding, range or sign check on the price.
                 */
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

                public Object getGOrderMoneyVip() {
                    return gOrderMoneyVip;
                }

                public void setGOrderMoneyVip(Object gOrderMoneyVip) {
                    this.gOrderMoneyVip = gOrderMoneyVip;
                }

                public String getGtype() {
                    return gtype;
                }

                public void setGtype(String gtype) {
                    this.gtype = gtype;
                }

                public String getGdes() {
                    return gdes;
                }

                public void setGdes(String gdes) {
                    this.gdes = gdes;
                }

                /**
                 * Innermost holder, static like the others. Both fields are ints that default to
                 * 0, so an absent value and an explicit 0 look the same.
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
        }
    }
}
