/*
 * Models an order record as an outer envelope of msg, an int code and one DataDTO, with the
 * DataDTO holding a flat set of about fifty order, goods, address and timing fields. Values only
 * move in through setters and out through getters; nothing computes totals, parses dates or ties
 * fields together, so consistency between amounts, counts and statuses is left to whoever fills
 * the object. Fields are typed three ways: String for text, double for some amounts and counts,
 * and Object where the type is left open, so callers must test and cast those values before use.
 */
package com.zalvalio.ornaments.entity;

public class ScEcomOrdersdetailEntity {

    private String msg;
    /**
     * code is a primitive int, so an object whose code was never set reads 0, which cannot be told
     * apart from an explicit 0.
     */
    private int code;
    /**
     * data starts null and stays null unless setData is called, so callers must check it before
     * reading any DataDTO field.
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
     * DataDTO has no constructor logic and no validation; every field keeps its Java default, null
     * for references and 0.0 for doubles, until a setter assigns it.
     */
    public static class DataDTO {
        private String orderCode;
        private String orderNo;
        /**
         * orderStatus is a String, so status checks are text comparisons and any value, including
         * null or empty, is accepted.
         */
        private String orderStatus;     //订单状态
        /**
         * oPayWdate is exposed as getOPayWdate and setOPayWdate; under JavaBeans naming those
         * accessors map to the property OPayWdate, while field-based tools see oPayWdate, so
         * renaming either side changes which name each kind of tool reads.
         */
        private Object oPayWdate;
        /**
         * orderMoney and orderMoneyShifu are doubles: an unset amount reads 0.0, and binary
         * floating point cannot hold most decimal fractions exactly, so 0.1 + 0.2 yields
         * 0.30000000000000004; round before display or comparison.
         */
        private double orderMoney;
        private double orderMoneyShifu;
        /**
         * orderMoney1 and orderMoney2 are Object rather than double, so they can hold null, a
         * Number or a String; check the runtime type before doing arithmetic.
         */
        private Object orderMoney1;
        private Object orderMoney2;
        private String gcode;
        private String gname;
        private String gimg;
        private String cateName;
        /**
         * gorderCount is a double here, while the item in ScEcomOrderssaveBody2 uses an int of the
         * same name; converting between them needs an explicit cast, which truncates any fraction,
         * so 2.9 becomes 2.
         */
        private double gorderCount;     //商品数量
        /**
         * gorderMoney is Object, unlike orderMoney, so it carries no numeric type guarantee and
         * may be null even when orderMoney reads a number.
         */
        private Object gorderMoney;     //商品金额
        /**
         * The truck fields, from truckType through truckDrivingNumber, are all Object, so each may
         * be null independently and none is checked against the others.
         */
        private Object truckType;
        private Object truckTypeName;
        private Object yunTime;
        /**
         * userName2, userMobile2 and addrAddr are plain Strings stored exactly as set, with no
         * format check on the mobile value.
         */
        private String userName2;
        private String userMobile2;
        private String addrAddr;
        private Object addrCode;
        private Object shopName;
        private Object shopAddr;
        private Object yunImg;
        private Object truckCode;
        private Object truckUserName;
        private Object truckUserMobile;
        private Object truckDriverNumber;
        private Object truckDrivingNumber;
        /**
         * orderDate and expirationTime are Strings, not date types, so ordering or expiry checks
         * need parsing first; payDate, yunDate and receiveTime are Object and may arrive in a
         * different form.
         */
        private String orderDate;
        private Object payDate;
        private Object yunDate;
        /**
         * huoTime, huoTime1 and huoTime2 are three separate Object slots; nothing relates them or
         * requires any of them to be set.
         */
        private Object huoTime;
        private Object huoTime1;
        private Object huoTime2;
        /**
         * gweight and gweightShi are Object, so any numeric comparison between them must first
         * test and convert both values.
         */
        private Object gweight;
        private Object gweightShi;
        private Object receiveTime;
        private String expirationTime;
        /**
         * gAddr and gAreaName use the accessors getGAddr and getGAreaName, which JavaBeans naming
         * maps to GAddr and GAreaName rather than to the field names.
         */
        private Object gAddr;
        private Object gAreaName;
        /**
         * The refund object and the three log lists are untyped Object fields; a list value has no
         * declared element type, so callers must cast both the container and each element.
         */
        private Object scEcomOrdersRefund;
        private Object scEcomOrdersRefundLogList;
        private Object scEcomOrdersHuolog2List;
        private Object scEcomOrdersPaylogList;
        /**
         * goutPrice is a double with the same 0.0 default and floating-point behaviour as
         * orderMoney; nothing links it to orderMoney or gorderCount.
         */
        private double goutPrice;
        private String areaNames;
        private Object brandName;
        /**
         * guigeName and areaNames are Strings passed through unchanged, while brandName is Object
         * and may hold a non-String value.
         */
        private String guigeName;
        /**
         * orderType, like orderStatus, is free text; no set of allowed values is enforced here.
         */
        private String orderType;//订单类型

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

        public Object getOPayWdate() {
            return oPayWdate;
        }

        public void setOPayWdate(Object oPayWdate) {
            this.oPayWdate = oPayWdate;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public Object getOrderMoney1() {
            return orderMoney1;
        }

        public void setOrderMoney1(Object orderMoney1) {
            this.orderMoney1 = orderMoney1;
        }

        public Object getOrderMoney2() {
            return orderMoney2;
        }

        public void setOrderMoney2(Object orderMoney2) {
            this.orderMoney2 = orderMoney2;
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

        public String getGimg() {
            return gimg;
        }

        public void setGimg(String gimg) {
            this.gimg = gimg;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public double getGorderCount() {
            return gorderCount;
        }

        public void setGorderCount(double gorderCount) {
            this.gorderCount = gorderCount;
        }

        public Object getGorderMoney() {
            return gorderMoney;
        }

        public void setGorderMoney(Object gorderMoney) {
            this.gorderMoney = gorderMoney;
        }

        public Object getTruckType() {
            return truckType;
        }

        public void setTruckType(Object truckType) {
            this.truckType = truckType;
        }

        public Object getTruckTypeName() {
            return truckTypeName;
        }

        public void setTruckTypeName(Object truckTypeName) {
            this.truckTypeName = truckTypeName;
        }

        public Object getYunTime() {
            return yunTime;
        }

        public void setYunTime(Object yunTime) {
            this.yunTime = yunTime;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public String getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(String userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public Object getAddrCode() {
            return addrCode;
        }

        public void setAddrCode(Object addrCode) {
            this.addrCode = addrCode;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getShopAddr() {
            return shopAddr;
        }

        public void setShopAddr(Object shopAddr) {
            this.shopAddr = shopAddr;
        }

        public Object getYunImg() {
            return yunImg;
        }

        public void setYunImg(Object yunImg) {
            this.yunImg = yunImg;
        }

        public Object getTruckCode() {
            return truckCode;
        }

        public void setTruckCode(Object truckCode) {
            this.truckCode = truckCode;
        }

        public Object getTruckUserName() {
            return truckUserName;
        }

        public void setTruckUserName(Object truckUserName) {
            this.truckUserName = truckUserName;
        }

        public Object getTruckUserMobile() {
            return truckUserMobile;
        }

        public void setTruckUserMobile(Object truckUserMobile) {
            this.truckUserMobile = truckUserMobile;
        }

        public Object getTruckDriverNumber() {
            return truckDriverNumber;
        }

        public void setTruckDriverNumber(Object truckDriverNumber) {
            this.truckDriverNumber = truckDriverNumber;
        }

        public Object getTruckDrivingNumber() {
            return truckDrivingNumber;
        }

        public void setTruckDrivingNumber(Object truckDrivingNumber) {
            this.truckDrivingNumber = truckDrivingNumber;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getYunDate() {
            return yunDate;
        }

        public void setYunDate(Object yunDate) {
            this.yunDate = yunDate;
        }

        public Object getHuoTime() {
            return huoTime;
        }

        public void setHuoTime(Object huoTime) {
            this.huoTime = huoTime;
        }

        public Object getHuoTime1() {
            return huoTime1;
        }

        public void setHuoTime1(Object huoTime1) {
            this.huoTime1 = huoTime1;
        }

        public Object getHuoTime2() {
            return huoTime2;
        }

        public void setHuoTime2(Object huoTime2) {
            this.huoTime2 = huoTime2;
        }

        public Object getGweight() {
            return gweight;
        }

        public void setGweight(Object gweight) {
            this.gweight = gweight;
        }

        public Object getGweightShi() {
            return gweightShi;
        }

        public void setGweightShi(Object gweightShi) {
            this.gweightShi = gweightShi;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public Object getGAddr() {
            return gAddr;
        }

        public void setGAddr(Object gAddr) {
            this.gAddr = gAddr;
        }

        public Object getGAreaName() {
            return gAreaName;
        }

        public void setGAreaName(Object gAreaName) {
            this.gAreaName = gAreaName;
        }

        public Object getScEcomOrdersRefund() {
            return scEcomOrdersRefund;
        }

        public void setScEcomOrdersRefund(Object scEcomOrdersRefund) {
            this.scEcomOrdersRefund = scEcomOrdersRefund;
        }

        public Object getScEcomOrdersRefundLogList() {
            return scEcomOrdersRefundLogList;
        }

        public void setScEcomOrdersRefundLogList(Object scEcomOrdersRefundLogList) {
            this.scEcomOrdersRefundLogList = scEcomOrdersRefundLogList;
        }

        public Object getScEcomOrdersHuolog2List() {
            return scEcomOrdersHuolog2List;
        }

        public void setScEcomOrdersHuolog2List(Object scEcomOrdersHuolog2List) {
            this.scEcomOrdersHuolog2List = scEcomOrdersHuolog2List;
        }

        public Object getScEcomOrdersPaylogList() {
            return scEcomOrdersPaylogList;
        }

        public void setScEcomOrdersPaylogList(Object scEcomOrdersPaylogList) {
            this.scEcomOrdersPaylogList = scEcomOrdersPaylogList;
        }

        public double getGoutPrice() {
            return goutPrice;
        }

        public void setGoutPrice(double goutPrice) {
            this.goutPrice = goutPrice;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public String getGuigeName() {
            return guigeName;
        }

        public void setGuigeName(String guigeName) {
            this.guigeName = guigeName;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
