/*
 * Holds a nested shopping-cart listing as plain mutable objects. The outer object carries a msg
 * string and an integer code, and points to a DataDTO page. The page holds total, pageSize,
 * pageNum and a list of ListDTO rows. Each row holds order values, a nested ScEcomGoodsDTO goods
 * record and a small ParamsDTO pair. Every getter returns its field exactly as stored and every
 * setter overwrites it, with no validation, copying or computed values. A caller reaches a row's
 * goods through getData().getList().get(i).getScEcomGoods(), and any step of that chain can be
 * null until something sets it.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Top-level holder. Nothing is set at construction, so a new instance has a null msg, a code of 0
 * and a null data until the setters run.
 */
public class ShoppingcartlistEntity {

    private String msg;
    /**
     * An int defaults to 0, so an unset code and an explicit 0 look the same through getCode.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check it before reaching into the page
     * or its list.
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

    /**
     * Returns the stored instance itself, not a copy, so changes made through the returned page
     * are visible through this object too.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Keeps the reference passed in, and null is accepted, so passing null clears the page.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * A page of cart rows. No code ties total, pageSize, pageNum and the list length together: a
     * page with total 3 and an empty or null list is accepted as it is.
     */
    public static class DataDTO {
        /**
         * Kept apart from list.size(). Neither value is checked against the other, so code must
         * not assume they agree.
         */
        private int total;
        /**
         * Null until set. Unlike the ListDTO and ScEcomGoodsDTO fields of the same name, pageSize
         * and pageNum just below are ints, so comparing them with those String values needs
         * parsing.
         */
        private List<ListDTO> list;
        private int pageSize;
        private int pageNum;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference, which may be null. Adding or removing entries through
         * it changes this page directly.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list also show up in this page.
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
         * One cart row. It mixes order values, a nested goods record, and paging and sorting
         * fields typed as Object or String. Apart from check, every field starts at null, 0 or
         * 0.0, so an unset value and a real zero look alike.
         */
        public static class ListDTO {

            private String createBy;
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private String remarks;

            /**
             * These are Strings here, while DataDTO and both ParamsDTO classes hold pageSize and
             * pageNum as ints, so moving a value between them needs a conversion.
             */
            private String pageSize;
            private String pageNum;
            /**
             * Object-typed fields hold whatever value is assigned and are null until set. Readers
             * must check the runtime type before casting.
             */
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            private String detailCode;
            private String orderCode;
            private Object orderType;
            private String gCode;
            private String unitCode;
            private Object syCode;
            private Object syPath;
            /**
             * Stored as a double here, while ShoppingcartsaveBody keeps a value of the same name
             * as a String, so moving a price between the two needs formatting or parsing.
             */
            private double gOrderPrice;
            /**
             * gOrderCount and the gorderCount declared further down are two separate ints. For
             * example, after setGOrderCount(3), getGorderCount() still returns 0 until
             * setGorderCount is called as well.
             */
            private int gOrderCount;
            private Object gOrderZhekou;
            private Object gOrderYouhui;
            /**
             * Both money values are Strings, unlike the double gOrderPrice, so any arithmetic on
             * them needs parsing first. Their accessors also use a lowercase g after get and set.
             */
            private String gOrderMoney;
            private String gOrderMoneyShifu;
            /**
             * Null until set. Every row owns a reference to its own goods record, and nothing
             * checks that its gcode matches this row's gCode.
             */
            private ScEcomGoodsDTO scEcomGoods;
            private String gname;
            private Object orderno;
            private Object gOrderSize;
            private String gimg;
            private Object gWeight;
            private Object gWeightShi;
            /**
             * Only stored: no method here works it out from gOrderPrice and a count. For example,
             * a row with price 12.5 and count 2 still reads 0.0 here until setTotalPirce(25.0) is
             * called.
             */
            private double totalPirce;

            /**
             * The only field in this file with a non-default initial value. Every new row reads
             * true from isCheck until setCheck(false) is called.
             */
            private boolean check = true;
            /**
             * A separate field from gOrderCount above, with its own accessor pair, getGorderCount
             * and setGorderCount.
             */
            private int gorderCount;
            /**
             * Its type is ListDTO's own nested ParamsDTO, which is a different class from the
             * ParamsDTO nested inside ScEcomGoodsDTO.
             */
            private ParamsDTO params;

            /**
             * Reads gorderCount, not gOrderCount. Pick the accessor that matches whichever field
             * the data was written to.
             */
            public int getGorderCount() {
                return gorderCount;
            }

            public void setGorderCount(int gorderCount) {
                this.gorderCount = gorderCount;
            }

            /**
             * Returns the last value passed to setTotalPirce, or 0.0 if it was never set.
             */
            public double getTotalPirce() {
                return totalPirce;
            }

            public void setTotalPirce(double totalPirce) {
                this.totalPirce = totalPirce;
            }

            /**
             * Uses the is prefix because the field is a boolean. It returns true for any row whose
             * check was never changed.
             */
            public boolean isCheck() {
                return check;
            }

            /**
             * Overwrites the initial true. Nothing resets it afterwards, so a row stays false
             * until it is set to true again.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Declared after several methods, which Java allows. They are ordinary instance fields
             * that start null like the others.
             */
            private Object searchValue;
            private Object status;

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

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns the stored ListDTO.ParamsDTO reference, which is null until setParams runs.
             */
            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            /**
             * Returns the String form. Read the int form from DataDTO or ParamsDTO instead.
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
             * gCode's accessors use an uppercase G after get and set, while the gOrderMoney pair
             * uses a lowercase g. Callers must match each spelling exactly, because the names
             * differ only by the case of that letter.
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

            /**
             * Returns 0.0 when the price was never set, which looks the same as a real zero price.
             */
            public double getGOrderPrice() {
                return gOrderPrice;
            }

            public void setGOrderPrice(double gOrderPrice) {
                this.gOrderPrice = gOrderPrice;
            }

            /**
             * Reads gOrderCount only. The separate gorderCount value is reached through
             * getGorderCount.
             */
            public int getGOrderCount() {
                return gOrderCount;
            }

            public void setGOrderCount(int gOrderCount) {
                this.gOrderCount = gOrderCount;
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

            /**
             * May return null or any text, because nothing checks that the String holds a number.
             */
            public String getgOrderMoney() {
                return gOrderMoney;
            }

            public void setgOrderMoney(String gOrderMoney) {
                this.gOrderMoney = gOrderMoney;
            }

            public String getgOrderMoneyShifu() {
                return gOrderMoneyShifu;
            }

            public void setgOrderMoneyShifu(String gOrderMoneyShifu) {
                this.gOrderMoneyShifu = gOrderMoneyShifu;
            }

            /**
             * Returns the shared goods record, so edits made through it change this row's goods.
             */
            public ScEcomGoodsDTO getScEcomGoods() {
                return scEcomGoods;
            }

            public void setScEcomGoods(ScEcomGoodsDTO scEcomGoods) {
                this.scEcomGoods = scEcomGoods;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            /**
             * Object-typed like gWeight below, while ScEcomGoodsDTO stores its own gweight as an
             * int, so the two cannot be compared without a cast.
             */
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

            /**
             * Nested under ListDTO. It has the same two int fields as the ParamsDTO inside
             * ScEcomGoodsDTO, but it is a distinct type, so an instance of one cannot be assigned
             * to a field of the other.
             */
            public static class ParamsDTO {
                private int pageSize;
                private int pageNum;

                /**
                 * Returns 0 when unset, the int default, which looks the same as an explicit zero.
                 */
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

            /**
             * The goods record attached to a row. It repeats several names from ListDTO, such as
             * gname, gimg and unitCode, as independent fields: setting a value on the row does not
             * change the one in the goods record, and the reverse is also true.
             */
            public static class ScEcomGoodsDTO {
                /**
                 * A String, while ginPrice, gmarketPrice and goutPrice further down are doubles,
                 * so comparing vipPrice with them needs parsing.
                 */
                private String vipPrice;
                private Object searchValue;
                /**
                 * A String here, while ListDTO types its status field as Object.
                 */
                private String status;
                private String createBy;
                private String createTime;
                private String updateBy;
                private String updateTime;
                private Object remarks;

                private String pageSize;
                private String pageNum;
                private Object orderByColumn;
                private Object isAsc;
                private Object sqlMap;
                private String gcode;
                private String gname;
                private String viewCode;
                private String viewName;
                private String cateCode;
                private String shopCode;
                private String brandName;
                private String guigeName;
                private String unitCode;
                private Object sycode;
                private Object sypathName;
                private String gimg;
                private Object gdes;
                private String gimg2;
                private String gtype;
                /**
                 * All of the int fields from here on default to 0 when unset, so a zero returned
                 * by their getters cannot show whether a value was ever assigned.
                 */
                private int gsort;
                /**
                 * These three prices are doubles and read 0.0 until they are set.
                 */
                private double ginPrice;
                private double gmarketPrice;
                private double goutPrice;
                private int gcounts;
                private int gcountstype;
                private int gsalenum;
                private int glimitnum;
                private int glimittype;
                private int gzhekou1;
                private int gzhekou2;
                private int gzhekou3;
                private int gfanh1;
                private int gfanh2;
                private int gfanhPt;
                private int gfanhTech;
                private int gfanj;
                private int ghaoj;
                private int returnMoneyEmp1;
                private int returnMoneyEmp2;
                private int returnMoneyEmp3;
                private int returnMoneyEmp4;
                private int returnMoneyArea1;
                private int returnMoneyArea2;
                private int returnMoneyArea3;
                private int returnMoneyArea4;
                private int gisindex;
                private int giscate;
                private int gishot;
                private int gweight;
                private int gvolume;
                private Object huoSettingId;
                private Object qrCode;
                private String gmsg;
                private String shopName;
                private int expectNo;
                private int payUserCount;
                private Object gVedio;
                private Object reviewStatus;
                private int lotteryBaseNo;
                private Object gUnit;
                private Object gAddr;
                private String gimg3;
                /**
                 * With the wildcard type, elements read back only as Object, and only null can be
                 * added through these references. Replacing a whole list goes through its setter.
                 */
                private List<?> scEcomGoodsAttrList;
                private List<?> scEcomGoodsValList;
                private List<?> scEcomGoodsSyList;
                private Object huoTime;
                private Object truckTypes;
                private String cateName;
                private Object huoTime1;
                private Object huoTime2;
                private Object areaCode;
                private Object areaName;
                /**
                 * Inside ScEcomGoodsDTO the simple name ParamsDTO resolves to the class nested at
                 * the end of this class, not to the one nested in ListDTO.
                 */
                private ParamsDTO params;

                /**
                 * Returns the price text exactly as stored, which may be null.
                 */
                public String getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(String vipPrice) {
                    this.vipPrice = vipPrice;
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

                public String getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                /**
                 * Returns ScEcomGoodsDTO.ParamsDTO, which is a different type from what
                 * ListDTO.getParams returns.
                 */
                public ParamsDTO getParams() {
                    return params;
                }

                public void setParams(ParamsDTO params) {
                    this.params = params;
                }

                /**
                 * Returns a String, matching ListDTO but not DataDTO or either ParamsDTO.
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

                public String getViewCode() {
                    return viewCode;
                }

                public void setViewCode(String viewCode) {
                    this.viewCode = viewCode;
                }

                public String getViewName() {
                    return viewName;
                }

                public void setViewName(String viewName) {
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

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getGuigeName() {
                    return guigeName;
                }

                public void setGuigeName(String guigeName) {
                    this.guigeName = guigeName;
                }

                public String getUnitCode() {
                    return unitCode;
                }

                public void setUnitCode(String unitCode) {
                    this.unitCode = unitCode;
                }

                public String getGimg() {
                    return gimg;
                }

                public void setGimg(String gimg) {
                    this.gimg = gimg;
                }

                public Object getGdes() {
                    return gdes;
                }

                public void setGdes(Object gdes) {
                    this.gdes = gdes;
                }

                public String getGimg2() {
                    return gimg2;
                }

                public void setGimg2(String gimg2) {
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

                public void setGsort(int gsort) {
                    this.gsort = gsort;
                }

                /**
                 * Returns 0.0 when unset.
                 */
                public double getGinPrice() {
                    return ginPrice;
                }

                public void setGinPrice(double ginPrice) {
                    this.ginPrice = ginPrice;
                }

                public double getGmarketPrice() {
                    return gmarketPrice;
                }

                public void setGmarketPrice(double gmarketPrice) {
                    this.gmarketPrice = gmarketPrice;
                }

                public double getGoutPrice() {
                    return goutPrice;
                }

                public void setGoutPrice(double goutPrice) {
                    this.goutPrice = goutPrice;
                }

                /**
                 * An int defaulting to 0. No limit is checked against glimitnum, gsalenum or any
                 * row count.
                 */
                public int getGcounts() {
                    return gcounts;
                }

                public void setGcounts(int gcounts) {
                    this.gcounts = gcounts;
                }

                public int getGcountstype() {
                    return gcountstype;
                }

                public void setGcountstype(int gcountstype) {
                    this.gcountstype = gcountstype;
                }

                public int getGsalenum() {
                    return gsalenum;
                }

                public void setGsalenum(int gsalenum) {
                    this.gsalenum = gsalenum;
                }

                public int getGlimitnum() {
                    return glimitnum;
                }

                public void setGlimitnum(int glimitnum) {
                    this.glimitnum = glimitnum;
                }

                public int getGlimittype() {
                    return glimittype;
                }

                public void setGlimittype(int glimittype) {
                    this.glimittype = glimittype;
                }

                public int getGzhekou1() {
                    return gzhekou1;
                }

                public void setGzhekou1(int gzhekou1) {
                    this.gzhekou1 = gzhekou1;
                }

                public int getGzhekou2() {
                    return gzhekou2;
                }

                public void setGzhekou2(int gzhekou2) {
                    this.gzhekou2 = gzhekou2;
                }

                public int getGzhekou3() {
                    return gzhekou3;
                }

                public void setGzhekou3(int gzhekou3) {
                    this.gzhekou3 = gzhekou3;
                }

                public int getGfanh1() {
                    return gfanh1;
                }

                public void setGfanh1(int gfanh1) {
                    this.gfanh1 = gfanh1;
                }

                public int getGfanh2() {
                    return gfanh2;
                }

                public void setGfanh2(int gfanh2) {
                    this.gfanh2 = gfanh2;
                }

                public int getGfanhPt() {
                    return gfanhPt;
                }

                public void setGfanhPt(int gfanhPt) {
                    this.gfanhPt = gfanhPt;
                }

                public int getGfanhTech() {
                    return gfanhTech;
                }

                public void setGfanhTech(int gfanhTech) {
                    this.gfanhTech = gfanhTech;
                }

                public int getGfanj() {
                    return gfanj;
                }

                public void setGfanj(int gfanj) {
                    this.gfanj = gfanj;
                }

                public int getGhaoj() {
                    return ghaoj;
                }

                public void setGhaoj(int ghaoj) {
                    this.ghaoj = ghaoj;
                }

                public int getReturnMoneyEmp1() {
                    return returnMoneyEmp1;
                }

                public void setReturnMoneyEmp1(int returnMoneyEmp1) {
                    this.returnMoneyEmp1 = returnMoneyEmp1;
                }

                public int getReturnMoneyEmp2() {
                    return returnMoneyEmp2;
                }

                public void setReturnMoneyEmp2(int returnMoneyEmp2) {
                    this.returnMoneyEmp2 = returnMoneyEmp2;
                }

                public int getReturnMoneyEmp3() {
                    return returnMoneyEmp3;
                }

                public void setReturnMoneyEmp3(int returnMoneyEmp3) {
                    this.returnMoneyEmp3 = returnMoneyEmp3;
                }

                public int getReturnMoneyEmp4() {
                    return returnMoneyEmp4;
                }

                public void setReturnMoneyEmp4(int returnMoneyEmp4) {
                    this.returnMoneyEmp4 = returnMoneyEmp4;
                }

                public int getReturnMoneyArea1() {
                    return returnMoneyArea1;
                }

                public void setReturnMoneyArea1(int returnMoneyArea1) {
                    this.returnMoneyArea1 = returnMoneyArea1;
                }

                public int getReturnMoneyArea2() {
                    return returnMoneyArea2;
                }

                public void setReturnMoneyArea2(int returnMoneyArea2) {
                    this.returnMoneyArea2 = returnMoneyArea2;
                }

                public int getReturnMoneyArea3() {
                    return returnMoneyArea3;
                }

                public void setReturnMoneyArea3(int returnMoneyArea3) {
                    this.returnMoneyArea3 = returnMoneyArea3;
                }

                public int getReturnMoneyArea4() {
                    return returnMoneyArea4;
                }

                public void setReturnMoneyArea4(int returnMoneyArea4) {
                    this.returnMoneyArea4 = returnMoneyArea4;
                }

                public int getGisindex() {
                    return gisindex;
                }

                public void setGisindex(int gisindex) {
                    this.gisindex = gisindex;
                }

                public int getGiscate() {
                    return giscate;
                }

                public void setGiscate(int giscate) {
                    this.giscate = giscate;
                }

                public int getGishot() {
                    return gishot;
                }

                public void setGishot(int gishot) {
                    this.gishot = gishot;
                }

                /**
                 * Returns an int here, while the row's getGWeight returns an Object.
                 */
                public int getGweight() {
                    return gweight;
                }

                public void setGweight(int gweight) {
                    this.gweight = gweight;
                }

                public int getGvolume() {
                    return gvolume;
                }

                public void setGvolume(int gvolume) {
                    this.gvolume = gvolume;
                }

                public Object getHuoSettingId() {
                    return huoSettingId;
                }

                public void setHuoSettingId(Object huoSettingId) {
                    this.huoSettingId = huoSettingId;
                }

                public Object getQrCode() {
                    return qrCode;
                }

                public void setQrCode(Object qrCode) {
                    this.qrCode = qrCode;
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

                public Object getGUnit() {
                    return gUnit;
                }

                public void setGUnit(Object gUnit) {
                    this.gUnit = gUnit;
                }

                public int getLotteryBaseNo() {
                    return lotteryBaseNo;
                }

                public void setLotteryBaseNo(int lotteryBaseNo) {
                    this.lotteryBaseNo = lotteryBaseNo;
                }

                public String getGimg3() {
                    return gimg3;
                }

                public void setGimg3(String gimg3) {
                    this.gimg3 = gimg3;
                }

                /**
                 * May return null, and elements can only be read back as Object.
                 */
                public List<?> getScEcomGoodsAttrList() {
                    return scEcomGoodsAttrList;
                }

                /**
                 * Accepts a list of any element type and keeps that reference without copying it.
                 */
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

                /**
                 * This field is spelled sycode in lowercase, unlike the syCode field on ListDTO.
                 * The two are separate values.
                 */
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

                public int getPayUserCount() {
                    return payUserCount;
                }

                public void setPayUserCount(int payUserCount) {
                    this.payUserCount = payUserCount;
                }

                public int getExpectNo() {
                    return expectNo;
                }

                public void setExpectNo(int expectNo) {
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
                 * Returns an Object that is null until set.
                 */
                public Object getGVedio() {
                    return gVedio;
                }

                public void setGVedio(Object gVedio) {
                    this.gVedio = gVedio;
                }

                public Object getReviewStatus() {
                    return reviewStatus;
                }

                public void setReviewStatus(Object reviewStatus) {
                    this.reviewStatus = reviewStatus;
                }

                public Object getGAddr() {
                    return gAddr;
                }

                public void setGAddr(Object gAddr) {
                    this.gAddr = gAddr;
                }

                /**
                 * The paging pair nested inside ScEcomGoodsDTO, and the type of its params field.
                 * Both ints default to 0.
                 */
                public static class ParamsDTO {
                    private int pageSize;
                    private int pageNum;

                    /**
                     * Returns 0 when unset.
                     */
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
