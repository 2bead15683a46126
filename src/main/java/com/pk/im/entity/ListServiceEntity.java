/*
 * Holds a three-level paged response as plain mutable objects: an outer msg and code wrap one
 * DataDTO, which holds paging numbers and a list of ListDTO records, and each record may hold its
 * own ParamsDTO. Every method only reads or writes one field, so there is no shared state beyond
 * the object graph and no required call order. All nested classes are static, so each level can be
 * built alone and then attached through its parent's setter. Unset references read null and unset
 * ints read 0, so a reader cannot tell a missing number from a stored zero.
 */
package com.pk.im.entity;

import java.util.List;

/**
 * Nothing ties code to data, so data may be null whatever code holds; walk into the page only
 * after checking getData for null.
 */
public class ListServiceEntity {

    /**
     * Null until setMsg runs; the class never fills it itself.
     */
    private  String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Primitive int, so it reads 0 both when never set and when 0 was stored; no flag records
     * whether it was assigned.
     */
    private int code;
    /**
     * The only link from the envelope to the page; getData hands back this same reference, so
     * edits made through it change this object.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included; the DataDTO is shared, not copied, so later
     * changes made through the caller's reference are visible here too.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * total and list are separate fields, so total need not match list.size(); if a caller treats
     * pageSize as items per page, total 57 with pageSize 10 gives (57 + 10 - 1) / 10 = 6 pages, a
     * figure no field stores, and with pageSize 0, which is what an unset pageSize reads, that
     * division throws ArithmeticException.
     */
    public static class DataDTO {
        private int total;
        /**
         * Null until set, which differs from an empty list; getList returns this same reference,
         * so check for null before iterating and expect edits to the returned list to change this
         * page.
         */
        private List<ListDTO> list;
        /**
         * int here, while each ListDTO keeps pageSize and pageNum as String; moving a value down
         * needs String.valueOf, and moving it up needs Integer.parseInt, which throws
         * NumberFormatException on null or non-digit text.
         */
        private int pageSize;
        private int pageNum;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, not a copy, so adding to that list afterwards also
         * changes this page.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Any int is accepted, including 0 or negative; no bound is applied.
         */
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
         * One record of the page. Fields mix String, int, Object and List<?>; the Object ones have
         * no compile-time type, so a caller must test with instanceof or cast at use, and a wrong
         * cast fails with ClassCastException only at run time.
         */
        public static class ListDTO {
            /**
             * Object-typed, so it takes any value; only getSqlMap and setSqlMap touch it.
             */
            private Object sqlMap;
            /**
             * Null until setParams runs, so getParams().getPageNum() throws NullPointerException
             * on a record that never received one.
             */
            private ParamsDTO params;
            /**
             * String here, while ParamsDTO uses int for the same names; nothing keeps the two in
             * step, so one record can hold pageSize "10" and a params pageSize of 0 at once.
             */
            private String pageSize;
            private String pageNum;
            /**
             * orderByColumn through searchValue are Object-typed and returned exactly as stored;
             * equality or ordering on them needs a cast first.
             */
            private Object orderByColumn;
            private Object isAsc;
            private Object viewCode;
            private Object viewName;
            private Object searchValue;
            private String createBy;
            /**
             * Kept as text, so sorting records by createTime compares characters, not time: "9"
             * sorts after "10" unless every value has the same width and layout.
             */
            private String createTime;
            /**
             * Unlike createBy and createTime, the update pair is Object-typed, so its values need
             * a cast before any String method.
             */
            private Object updateBy;
            private Object updateTime;
            private Object remarks;
            private Object lotteryBaseNo;
            private Object qrCode;
            private Object giscate;
            private Object gishot;
            private Object huoSettingId;
            private Object sypathName;
            /**
             * int, so a record without a value reads 0, the same as one that stored 0.
             */
            private int payUserCount;
            /**
             * Four numbered slots rather than an array; code that handles all of them must call
             * each getter by name, and adding a fifth means a new field plus a getter and setter.
             */
            private Object returnMoneyEmp1;
            private Object returnMoneyEmp2;
            private Object returnMoneyEmp3;
            private Object returnMoneyEmp4;
            /**
             * Same four-slot layout as the returnMoneyEmp fields, kept as a separate group with
             * its own eight accessors.
             */
            private Object returnMoneyArea1;
            private Object returnMoneyArea2;
            private Object returnMoneyArea3;
            private Object returnMoneyArea4;
            /**
             * Primitive int, defaulting to 0, while giscate and gishot are Object and default to
             * null.
             */
            private int gisindex;
            /**
             * Same name and String type as gcode in ServiceMessageBean and SaveScCaveGoodsBody, so
             * the value can be handed across without conversion.
             */
            private String gcode;
            /**
             * Matches gname in ServiceMessageBean in both name and type.
             */
            private String gname;
            private String cateCode;
            private String shopCode;
            private Object brandName;
            private Object guigeName;
            private Object unitCode;
            private Object areaCode;
            private Object areaName;
            private Object gimg2;
            private Object gimg3;
            private Object gweight;
            private Object gvolume;
            /**
             * int, so a comparator on getGsort places records that never got a value among those
             * that stored 0.
             */
            private int gsort;
            /**
             * ginPrice is Object while gmarketPrice and goutPrice are String, and none is numeric;
             * summing or comparing them needs parsing, e.g. new BigDecimal("12.50"), which throws
             * NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private Object ginPrice;
            private String gmarketPrice;
            private String goutPrice;
            private Object gcounts;
            private Object gcountstype;
            private Object gsalenum;
            private Object glimitnum;
            private Object glimittype;
            /**
             * Three numbered Object slots with separate accessors; there is no collection form, so
             * iteration must name each getter.
             */
            private Object gzhekou1;
            private Object gzhekou2;
            private Object gzhekou3;
            /**
             * gfanh1, gfanh2, gfanhPt and gfanhTech are four independent Object values; setting
             * one never changes another.
             */
            private Object gfanh1;
            private Object gfanh2;
            private Object gfanhPt;
            private Object gfanhTech;
            private Object gfanj;
            private Object ghaoj;
            /**
             * gmsg and gdes are String, unlike most neighbours, so they can be used as text
             * without a cast; gdes matches the field of that name in ServiceMessageBean.
             */
            private String gmsg;
            private String gdes;
            private String gtype;
            private String cateName;
            private String shopName;
            /**
             * The accessors for gUnit are getGUnit and setGUnit; java.beans.Introspector leaves a
             * suffix whose first two letters are upper case unchanged, so a property-based mapper
             * sees the name GUnit while a field-based one sees gUnit.
             */
            private Object gUnit;
            /**
             * String, unlike the Object-typed gUnit and gAddr; its accessors getGVedio and
             * setGVedio follow the same upper-case G pattern.
             */
            private String gVedio;
            private Object gAddr;
            private Object expectNo;
            /**
             * Three separate Object slots; none is derived from another, so each must be set on
             * its own.
             */
            private Object huoTime;
            private Object huoTime1;
            private Object huoTime2;
            private Object cateType;
            private Object truckTypes;
            /**
             * gimg, serviceStar and saleCounts share name and type with fields in
             * ServiceMessageBean, so their values move across directly.
             */
            private String gimg;
            private String serviceStar;
            /**
             * int, reading 0 until setSaleCounts runs.
             */
            private int saleCounts;
            /**
             * Element type is unknown, so add accepts only null and elements come back as Object;
             * each of the three lists is null until set, which is not the same as empty.
             */
            private List<?> scEcomGoodsAttrList;
            private List<?> scEcomGoodsValList;
            private List<?> scEcomGoodsSyList;
            private Object sycode;
            private Object reviewStatus;

            public Object getQrCode() {
                return qrCode;
            }

            public void setQrCode(Object qrCode) {
                this.qrCode = qrCode;
            }

            public int getSaleCounts() {
                return saleCounts;
            }

            public void setSaleCounts(int saleCounts) {
                this.saleCounts = saleCounts;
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

            /**
             * getStatus and setStatus use a field declared further down; Java lets method bodies
             * refer to fields declared later in the class, so the order has no effect.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Null until setStatus runs; no other method reads or writes it.
             */
            private String status;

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

            /**
             * Returns the stored ParamsDTO itself; changing its page values changes this record.
             */
            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            /**
             * No parsing on set, so empty or non-numeric text is kept exactly as given and fails
             * only where a caller later converts it.
             */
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

            /**
             * Hands back whatever setSqlMap stored, with no type; callers cast after an instanceof
             * check.
             */
            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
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

            public Object getViewCode() {
                return viewCode;
            }

            public void setViewCode(Object viewCode) {
                this.viewCode = viewCode;
            }

            public Object getViewName() {
                return viewName;
            }

            public void setViewName(Object viewName) {
                this.viewName = viewName;
            }

            public String getCateCode() {
                return cateCode;
            }

            public void setCateCode(String cateCode) {
                this.cateCode = cateCode;
            }

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public Object getBrandName() {
                return brandName;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public Object getGuigeName() {
                return guigeName;
            }

            public void setGuigeName(Object guigeName) {
                this.guigeName = guigeName;
            }

            public Object getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(Object unitCode) {
                this.unitCode = unitCode;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public String getGdes() {
                return gdes;
            }

            public void setGdes(String gdes) {
                this.gdes = gdes;
            }

            public Object getGimg2() {
                return gimg2;
            }

            public void setGimg2(Object gimg2) {
                this.gimg2 = gimg2;
            }

            public String getGtype() {
                return gtype;
            }

            public void setGtype(String gtype) {
                this.gtype = gtype;
            }

            public int getGsort() {
                return gsort;
            }

            /**
             * Any int is stored, negative included; no range is applied to gsort.
             */
            public void setGsort(int gsort) {
                this.gsort = gsort;
            }

            /**
             * Returns the Object exactly as stored; getGmarketPrice and getGoutPrice return String
             * instead, so the three prices cannot share one code path without converting.
             */
            public Object getGinPrice() {
                return ginPrice;
            }

            public void setGinPrice(Object ginPrice) {
                this.ginPrice = ginPrice;
            }

            public String getGmarketPrice() {
                return gmarketPrice;
            }

            public void setGmarketPrice(String gmarketPrice) {
                this.gmarketPrice = gmarketPrice;
            }

            public String getGoutPrice() {
                return goutPrice;
            }

            public void setGoutPrice(String goutPrice) {
                this.goutPrice = goutPrice;
            }

            public Object getGcounts() {
                return gcounts;
            }

            public void setGcounts(Object gcounts) {
                this.gcounts = gcounts;
            }

            public Object getGcountstype() {
                return gcountstype;
            }

            public void setGcountstype(Object gcountstype) {
                this.gcountstype = gcountstype;
            }

            public Object getGsalenum() {
                return gsalenum;
            }

            public void setGsalenum(Object gsalenum) {
                this.gsalenum = gsalenum;
            }

            public Object getGlimitnum() {
                return glimitnum;
            }

            public void setGlimitnum(Object glimitnum) {
                this.glimitnum = glimitnum;
            }

            public Object getGlimittype() {
                return glimittype;
            }

            public void setGlimittype(Object glimittype) {
                this.glimittype = glimittype;
            }

            public Object getGzhekou1() {
                return gzhekou1;
            }

            public void setGzhekou1(Object gzhekou1) {
                this.gzhekou1 = gzhekou1;
            }

            public Object getGzhekou2() {
                return gzhekou2;
            }

            public void setGzhekou2(Object gzhekou2) {
                this.gzhekou2 = gzhekou2;
            }

            public Object getGzhekou3() {
                return gzhekou3;
            }

            public void setGzhekou3(Object gzhekou3) {
                this.gzhekou3 = gzhekou3;
            }

            public Object getGfanh1() {
                return gfanh1;
            }

            public void setGfanh1(Object gfanh1) {
                this.gfanh1 = gfanh1;
            }

            public Object getGfanh2() {
                return gfanh2;
            }

            public void setGfanh2(Object gfanh2) {
                this.gfanh2 = gfanh2;
            }

            public Object getGfanhPt() {
                return gfanhPt;
            }

            public void setGfanhPt(Object gfanhPt) {
                this.gfanhPt = gfanhPt;
            }

            public Object getGfanhTech() {
                return gfanhTech;
            }

            public void setGfanhTech(Object gfanhTech) {
                this.gfanhTech = gfanhTech;
            }

            public Object getGfanj() {
                return gfanj;
            }

            public void setGfanj(Object gfanj) {
                this.gfanj = gfanj;
            }

            public Object getGhaoj() {
                return ghaoj;
            }

            public void setGhaoj(Object ghaoj) {
                this.ghaoj = ghaoj;
            }

            /**
             * Each numbered getter reads only its own slot; getReturnMoneyEmp1 never falls back to
             * another slot when its own is null.
             */
            public Object getReturnMoneyEmp1() {
                return returnMoneyEmp1;
            }

            public void setReturnMoneyEmp1(Object returnMoneyEmp1) {
                this.returnMoneyEmp1 = returnMoneyEmp1;
            }

            public Object getReturnMoneyEmp2() {
                return returnMoneyEmp2;
            }

            public void setReturnMoneyEmp2(Object returnMoneyEmp2) {
                this.returnMoneyEmp2 = returnMoneyEmp2;
            }

            public Object getReturnMoneyEmp3() {
                return returnMoneyEmp3;
            }

            public void setReturnMoneyEmp3(Object returnMoneyEmp3) {
                this.returnMoneyEmp3 = returnMoneyEmp3;
            }

            public Object getReturnMoneyEmp4() {
                return returnMoneyEmp4;
            }

            public void setReturnMoneyEmp4(Object returnMoneyEmp4) {
                this.returnMoneyEmp4 = returnMoneyEmp4;
            }

            public Object getReturnMoneyArea1() {
                return returnMoneyArea1;
            }

            public void setReturnMoneyArea1(Object returnMoneyArea1) {
                this.returnMoneyArea1 = returnMoneyArea1;
            }

            public Object getReturnMoneyArea2() {
                return returnMoneyArea2;
            }

            public void setReturnMoneyArea2(Object returnMoneyArea2) {
                this.returnMoneyArea2 = returnMoneyArea2;
            }

            public Object getReturnMoneyArea3() {
                return returnMoneyArea3;
            }

            public void setReturnMoneyArea3(Object returnMoneyArea3) {
                this.returnMoneyArea3 = returnMoneyArea3;
            }

            public Object getReturnMoneyArea4() {
                return returnMoneyArea4;
            }

            public void setReturnMoneyArea4(Object returnMoneyArea4) {
                this.returnMoneyArea4 = returnMoneyArea4;
            }

            /**
             * Primitive return, so callers get 0 rather than null for a record that never set it.
             */
            public int getGisindex() {
                return gisindex;
            }

            public void setGisindex(int gisindex) {
                this.gisindex = gisindex;
            }

            public Object getGiscate() {
                return giscate;
            }

            public void setGiscate(Object giscate) {
                this.giscate = giscate;
            }

            public Object getGishot() {
                return gishot;
            }

            public void setGishot(Object gishot) {
                this.gishot = gishot;
            }

            public Object getGweight() {
                return gweight;
            }

            public void setGweight(Object gweight) {
                this.gweight = gweight;
            }

            public Object getGvolume() {
                return gvolume;
            }

            public void setGvolume(Object gvolume) {
                this.gvolume = gvolume;
            }

            public Object getHuoSettingId() {
                return huoSettingId;
            }

            public void setHuoSettingId(Object huoSettingId) {
                this.huoSettingId = huoSettingId;
            }

            public String getGmsg() {
                return gmsg;
            }

            public void setGmsg(String gmsg) {
                this.gmsg = gmsg;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            /**
             * Renaming gUnit does not rename this getter or setGUnit; change all three together so
             * they stay paired.
             */
            public Object getGUnit() {
                return gUnit;
            }

            public void setGUnit(Object gUnit) {
                this.gUnit = gUnit;
            }

            public Object getLotteryBaseNo() {
                return lotteryBaseNo;
            }

            public void setLotteryBaseNo(Object lotteryBaseNo) {
                this.lotteryBaseNo = lotteryBaseNo;
            }

            public Object getGimg3() {
                return gimg3;
            }

            public void setGimg3(Object gimg3) {
                this.gimg3 = gimg3;
            }

            /**
             * Returns the stored list itself, or null; the wildcard type means elements are read
             * as Object.
             */
            public List<?> getScEcomGoodsAttrList() {
                return scEcomGoodsAttrList;
            }

            public void setScEcomGoodsAttrList(List<?> scEcomGoodsAttrList) {
                this.scEcomGoodsAttrList = scEcomGoodsAttrList;
            }

            public List<?> getScEcomGoodsValList() {
                return scEcomGoodsValList;
            }

            public void setScEcomGoodsValList(List<?> scEcomGoodsValList) {
                this.scEcomGoodsValList = scEcomGoodsValList;
            }

            public List<?> getScEcomGoodsSyList() {
                return scEcomGoodsSyList;
            }

            public void setScEcomGoodsSyList(List<?> scEcomGoodsSyList) {
                this.scEcomGoodsSyList = scEcomGoodsSyList;
            }

            public Object getSycode() {
                return sycode;
            }

            public void setSycode(Object sycode) {
                this.sycode = sycode;
            }

            public Object getSypathName() {
                return sypathName;
            }

            public void setSypathName(Object sypathName) {
                this.sypathName = sypathName;
            }

            /**
             * Returns 0 when setPayUserCount was never called.
             */
            public int getPayUserCount() {
                return payUserCount;
            }

            public void setPayUserCount(int payUserCount) {
                this.payUserCount = payUserCount;
            }

            public Object getExpectNo() {
                return expectNo;
            }

            public void setExpectNo(Object expectNo) {
                this.expectNo = expectNo;
            }

            public Object getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(Object areaCode) {
                this.areaCode = areaCode;
            }

            public Object getAreaName() {
                return areaName;
            }

            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }

            public Object getHuoTime() {
                return huoTime;
            }

            public void setHuoTime(Object huoTime) {
                this.huoTime = huoTime;
            }

            public Object getTruckTypes() {
                return truckTypes;
            }

            public void setTruckTypes(Object truckTypes) {
                this.truckTypes = truckTypes;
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

            /**
             * Returns the String as stored; pairs with setGVedio by the same capital-G naming as
             * getGUnit.
             */
            public String getGVedio() {
                return gVedio;
            }

            public void setGVedio(String gVedio) {
                this.gVedio = gVedio;
            }

            public Object getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(Object reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            /**
             * getGAddr and setGAddr are the third pair of capital-G accessors; like getGUnit they
             * return Object.
             */
            public Object getGAddr() {
                return gAddr;
            }

            public void setGAddr(Object gAddr) {
                this.gAddr = gAddr;
            }

            public Object getCateType() {
                return cateType;
            }

            public void setCateType(Object cateType) {
                this.cateType = cateType;
            }

            /**
             * Two-int paging pair held per record; both read 0 until set, and nothing links them
             * to the DataDTO paging fields or to the String pair in ListDTO.
             */
            public static class ParamsDTO {
                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                /**
                 * Any int is stored, including 0 or negative; no bound is applied here.
                 */
                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                /**
                 * Like setPageSize, the value is kept unchecked, so the base of page numbering is
                 * left to callers.
                 */
                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
