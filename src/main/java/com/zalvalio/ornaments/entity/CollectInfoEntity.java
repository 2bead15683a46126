/*
 * Holds one record: paging fields, user details, cave name, address and area, many g-prefixed
 * fields, counts, flags and audit fields, plus nested records for a cave, a list of memos and
 * paging parameters. Every member is a plain field whose getter and setter return and store
 * exactly what is passed, so instances can be filled in any order and no field is derived from
 * another. Fields are declared in several places between the accessors, which Java allows because
 * a field's scope is the whole class. CaveDTO, MemoListDTO and ParamsDTO are static, so they are
 * created without an enclosing instance.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every reference field null and every int
 * field 0; an unset gpubSort, viewCount or favNums therefore reads as 0, the same as a real zero.
 */
public class CollectInfoEntity {
    /**
     * These are Strings here but ints in ParamsDTO, and nothing converts between them:
     * setPageSize("20") leaves getParams() null if it was never set, or with its old pageSize.
     */
    private String pageSize;
    private String pageNum;

    private String userCode;
    private String caveCode;
    private String gname;
    private String userName;
    private String caveName;
    private String stoAddress;
    private String glabel;
    private String gCoverImg;
    private String gimg;
    private String gvideo;
    private String gdes;
    /**
     * gmsg is typed Object, as are gmemo, g360Jpg, g360Mtl, g360Obj, jifenNums and requireMoney.
     * Their setters accept any value and their getters return it uncast, so a caller must check
     * and cast before using it as text or a number.
     */
    private Object gmsg;
    private String areaCode;
    private String areaNames;
    private Object gmemo;
    /**
     * g360 is a String, g360Jpg, g360Mtl and g360Obj are Object, and g3602 below is another
     * String; each has its own accessors, and none is copied from another.
     */
    private String g360;
    private Object g360Jpg;
    private Object g360Mtl;
    private Object g360Obj;
    private String gsize;
    private String isPublish;
    private int gpubSort;
    private String topDate;
    private int viewCount;
    private Object jifenNums;
    private String isFav;
    private Object requireMoney;

    /**
     * Typed by the ParamsDTO nested directly in this class, not the one inside MemoListDTO; the
     * two are separate classes with the same fields, so an instance of one cannot be assigned to
     * the other's params.
     */
    private ParamsDTO params;
    private String myGoods;//自己上传的商品
    private String cName;

    /**
     * java.beans.Introspector reads this accessor as property gCoverImg2, but getGCoverImg as
     * GCoverImg, because of the upper-case second letter; the two cover-image fields are
     * independent.
     */
    public String getgCoverImg2() {
        return gCoverImg2;
    }

    public void setgCoverImg2(String gCoverImg2) {
        this.gCoverImg2 = gCoverImg2;
    }

    private String gCoverImg2;
    public ScCaveGoodsAddrLogEntity.DataDTO.ListDTO getAddrLog() {
        return addrLog;
    }

    public void setAddrLog(ScCaveGoodsAddrLogEntity.DataDTO.ListDTO addrLog) {
        this.addrLog = addrLog;
    }

    /**
     * addrLog and auth share the type ScCaveGoodsAddrLogEntity.DataDTO.ListDTO but are separate
     * fields; setting one leaves the other unchanged, and both start null.
     */
    private ScCaveGoodsAddrLogEntity.DataDTO.ListDTO addrLog;
    public ScCaveGoodsAddrLogEntity.DataDTO.ListDTO getAuth() {
        return auth;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setAuth(ScCaveGoodsAddrLogEntity.DataDTO.ListDTO auth) {
        this.auth = auth;
    }

    private ScCaveGoodsAddrLogEntity.DataDTO.ListDTO auth;
    /**
     * isAuth is a String, not a boolean, so its getter is getIsAuth and it stores any text as
     * given; isFav, isPublish and myGoods follow the same pattern.
     */
    private String isAuth;
    /**
     * CaveDTO repeats caveName, stoAddress and areaNames, but as separate fields: setCaveName on
     * this object does not change cave.getCaveName(), nor the reverse.
     */
    private CaveDTO cave;

    public CaveDTO getCave() {
        return cave;
    }

    public void setCave(CaveDTO cave) {
        this.cave = cave;
    }

    public String getUserStar() {
        return userStar;
    }

    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getG3602() {
        return g3602;
    }

    public void setG3602(String g3602) {
        this.g3602 = g3602;
    }

    public String getMyGoods() {
        return myGoods;
    }

    public void setMyGoods(String myGoods) {
        this.myGoods = myGoods;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    private String userStar;
    private  String g3602;
    private String userLevel;
    private String userHeader;

    public int getFavNums() {
        return favNums;
    }

    public void setFavNums(int favNums) {
        this.favNums = favNums;
    }

    private int favNums;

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

    private Object searchValue;
        private Object status;
    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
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
     * createBy and updateBy are Object while createTime and updateTime are String, so the times
     * are kept as text exactly as set and never parsed here.
     */
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private Object remarks;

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

    /**
     * orderByColumn, isAsc and sqlMap are only stored and returned; nothing in this class reads
     * them, so each holds whatever value its setter last received.
     */
    private Object orderByColumn;
    private Object isAsc;
    private Object sqlMap;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    /**
     * cCode's accessors use an upper-case C, getCCode, while cName's use getcName; Introspector
     * therefore reports the properties as CCode and cName.
     */
    public String getCCode() {
        return cCode;
    }

    public void setCCode(String cCode) {
        this.cCode = cCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
            this.userName = userName;
    }

    public String getCaveCode() {
        return caveCode;
    }

    public void setCaveCode(String caveCode) {
        this.caveCode = caveCode;
    }

    public String getCaveName() {
        return caveName;
    }

    public void setCaveName(String caveName) {
        this.caveName = caveName;
    }

    public String getStoAddress() {
        return stoAddress;
    }

    public void setStoAddress(String stoAddress) {
        this.stoAddress = stoAddress;
    }

    public String getGlabel() {
        return glabel;
    }

    public void setGlabel(String glabel) {
        this.glabel = glabel;
    }

    public String getGCoverImg() {
        return gCoverImg;
    }

    public void setGCoverImg(String gCoverImg) {
        this.gCoverImg = gCoverImg;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getGvideo() {
        return gvideo;
    }

    public void setGvideo(String gvideo) {
        this.gvideo = gvideo;
    }

    public String getGdes() {
        return gdes;
    }

    public void setGdes(String gdes) {
        this.gdes = gdes;
    }

    public Object getGmsg() {
        return gmsg;
    }

    public void setGmsg(Object gmsg) {
        this.gmsg = gmsg;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public Object getGmemo() {
        return gmemo;
    }

    public void setGmemo(Object gmemo) {
        this.gmemo = gmemo;
    }

    public String getG360() {
        return g360;
    }

    public void setG360(String g360) {
        this.g360 = g360;
    }

    public Object getG360Jpg() {
        return g360Jpg;
    }

    public void setG360Jpg(Object g360Jpg) {
        this.g360Jpg = g360Jpg;
    }

    public Object getG360Mtl() {
        return g360Mtl;
    }

    public void setG360Mtl(Object g360Mtl) {
        this.g360Mtl = g360Mtl;
    }

    public Object getG360Obj() {
        return g360Obj;
    }

    public void setG360Obj(Object g360Obj) {
        this.g360Obj = g360Obj;
    }

    public String getGsize() {
        return gsize;
    }

    public void setGsize(String gsize) {
        this.gsize = gsize;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public int getGpubSort() {
        return gpubSort;
    }

    public void setGpubSort(int gpubSort) {
        this.gpubSort = gpubSort;
    }

    public String getTopDate() {
        return topDate;
    }

    public void setTopDate(String topDate) {
        this.topDate = topDate;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public Object getJifenNums() {
        return jifenNums;
    }

    public void setJifenNums(Object jifenNums) {
        this.jifenNums = jifenNums;
    }

    /**
     * Returns the stored list itself, so adding or removing memos through the result changes this
     * entity; it is null until setMemoList runs.
     */
    public List<MemoListDTO> getMemoList() {
        return memoList;
    }

    public void setMemoList(List<MemoListDTO> memoList) {
        this.memoList = memoList;
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public Object getRequireMoney() {
        return requireMoney;
    }

    public void setRequireMoney(Object requireMoney) {
        this.requireMoney = requireMoney;
    }

    private String gcode;
    private String cCode;

    private List<MemoListDTO> memoList;

    /**
     * caveGpsx, caveGpsy and distance are Strings stored as given; no number parsing or distance
     * calculation happens here, so distance is only what a caller set.
     */
    public static class CaveDTO {
        private String caveName;
        private String stoAddress;
        private String areaNames;
        private String caveAddress;
        private String caveGpsx;
        private String caveGpsy;
        public String getCaveName() {
            return caveName;
        }

        public void setCaveName(String caveName) {
            this.caveName = caveName;
        }

        public String getStoAddress() {
            return stoAddress;
        }

        public void setStoAddress(String stoAddress) {
            this.stoAddress = stoAddress;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getCaveAddress() {
            return caveAddress;
        }

        public void setCaveAddress(String caveAddress) {
            this.caveAddress = caveAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        private String distance;

        public String getCaveGpsy() {
            return caveGpsy;
        }

        public void setCaveGpsy(String caveGpsy) {
            this.caveGpsy = caveGpsy;
        }

        public String getCaveGpsx() {
            return caveGpsx;
        }

        public void setCaveGpsx(String caveGpsx) {
            this.caveGpsx = caveGpsx;
        }
    }

    /**
     * Describes one memo with its own gcode, cave and user fields, content and media, audit fields
     * and paging fields. Its gname, caveCode, caveName, userCode and userName are Object, not
     * String as in the outer class, so moving values between the two needs a cast or conversion.
     */
    public static class MemoListDTO {
        private String memoCode;
        private String gcode;
        private Object gname;
        private Object caveCode;
        private Object caveName;
        private Object userCode;
        private Object userName;
        private String memoContent;
        private String memoType;
        private String memoVisible;
        private String memoAudio;
        private Object memoImg;
        private Object memoVideo;
        private Object searchValue;
        private Object status;
        private Object createBy;
        private String createTime;
        private Object updateBy;
        /**
         * updateTime is Object here while createTime is String; the outer class types both as
         * String.
         */
        private Object updateTime;
        private Object remarks;
        /**
         * Resolves to MemoListDTO.ParamsDTO below, because a member class declared here shadows
         * CollectInfoEntity.ParamsDTO of the same simple name; code outside must name the nested
         * type in full.
         */
        private ParamsDTO params;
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

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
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

        public String getMemoCode() {
            return memoCode;
        }

        public void setMemoCode(String memoCode) {
            this.memoCode = memoCode;
        }

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        public Object getGname() {
            return gname;
        }

        public void setGname(Object gname) {
            this.gname = gname;
        }

        public Object getCaveCode() {
            return caveCode;
        }

        public void setCaveCode(Object caveCode) {
            this.caveCode = caveCode;
        }

        public Object getCaveName() {
            return caveName;
        }

        public void setCaveName(Object caveName) {
            this.caveName = caveName;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getMemoContent() {
            return memoContent;
        }

        public void setMemoContent(String memoContent) {
            this.memoContent = memoContent;
        }

        public String getMemoType() {
            return memoType;
        }

        public void setMemoType(String memoType) {
            this.memoType = memoType;
        }

        public String getMemoVisible() {
            return memoVisible;
        }

        public void setMemoVisible(String memoVisible) {
            this.memoVisible = memoVisible;
        }

        public String getMemoAudio() {
            return memoAudio;
        }

        public void setMemoAudio(String memoAudio) {
            this.memoAudio = memoAudio;
        }

        public Object getMemoImg() {
            return memoImg;
        }

        public void setMemoImg(Object memoImg) {
            this.memoImg = memoImg;
        }

        public Object getMemoVideo() {
            return memoVideo;
        }

        public void setMemoVideo(Object memoVideo) {
            this.memoVideo = memoVideo;
        }


        /**
         * It has the same int pageSize and pageNum as CollectInfoEntity.ParamsDTO but is a
         * distinct type, and both fields start at 0.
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
     * Used by the outer params field; an instance built without setters reports pageNum 0 and
     * pageSize 0.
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
