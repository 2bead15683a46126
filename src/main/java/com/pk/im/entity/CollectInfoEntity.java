/*
 * Carries one record with its owner's profile fields, an optional nested CaveDTO, a paging
 * ParamsDTO and a list of MemoListDTO entries, each with its own paging object. Nothing is
 * computed: every getter returns its field as stored and every setter replaces it, with no
 * validation, copying or default beyond Java's own (null for references, 0 for int). Several
 * values appear twice in different shapes, such as caveName here and inside CaveDTO, or paging as
 * Strings and as ints, and no code here keeps the copies in step. Many fields are typed Object, so
 * a reader must test the runtime type before casting.
 */
package com.pk.im.entity;

import java.util.List;

/**
 * Unlike ChatInfoBean in the same package, this class does not implement Serializable, so it
 * cannot be written with Java serialization as it stands.
 */
public class CollectInfoEntity{

    private String cName;
    /**
     * Null until set, so code reading getCave().getCaveName() must check for null first; the
     * caveName inside it is a separate value from this class's own caveName field.
     */
    private CaveDTO cave;
    private String userStar;
    private String userLevel;
    private String userHeader;
    private String g3602;
    private String myGoods;
    private String isAuth;
    /**
     * A primitive int, so a missing count reads as 0 and cannot be told apart from a real zero.
     */
    private int favNums;
    /**
     * From here to sqlMap, fields typed Object accept any value, such as a String, a Number or a
     * Map; getters hand it back unchanged, so callers must check instanceof before casting and
     * must handle null.
     */
    private Object searchValue;
    private Object status;
    private Object createBy;
    /**
     * createTime and updateTime are plain Strings with no parsing, so any ordering or date
     * arithmetic is up to the caller; CollectMessageBean keeps its createTime as a long, so moving
     * a value between them needs conversion.
     */
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private Object remarks;
    /**
     * The paging numbers inside ParamsDTO are ints, while pageSize and pageNum just below are
     * Strings; the two pairs are independent fields, so setting one pair leaves the other
     * unchanged.
     */
    private ParamsDTO params;
    /**
     * Stored as text, so a value such as "10" must be parsed with Integer.parseInt before
     * arithmetic, which throws NumberFormatException for null or non-numeric text.
     */
    private String pageSize;
    private String pageNum;
    private Object orderByColumn;
    private Object isAsc;
    private Object sqlMap;
    private String gcode;
    /**
     * Typed Object while the other code-like fields here are Strings. Its accessors are
     * getCCode/setCCode, whereas cName uses getcName/setcName, so JavaBeans introspection derives
     * the property names CCode and cName.
     */
    private Object cCode;
    private String userCode;
    private String gname;
    private String userName;
    private String caveCode;
    private String caveName;
    private String stoAddress;
    private String glabel;
    /**
     * Accessors are getGCoverImg/setGCoverImg; JavaBeans introspection keeps a name that starts
     * with two capitals as it is, so the derived property name is GCoverImg, not gCoverImg.
     */
    private String gCoverImg;
    private String gimg;
    private String gvideo;
    private Object gdes;
    private Object gmsg;
    private String areaCode;
    private String areaNames;
    private Object gmemo;
    /**
     * An Object here but a String in CollectMessageBean, so copying it across needs a conversion
     * such as String.valueOf, which turns null into the text "null".
     */
    private Object requireMoney;
    /**
     * The g360 group is all typed Object, while g3602 above is a String; no accessor here relates
     * them.
     */
    private Object g360;
    private Object g360Jpg;
    private Object g360Mtl;
    private Object g360Obj;
    private String gsize;
    private String isPublish;
    /**
     * Defaults to 0 like the other int fields, so sorting by it puts unset entries together with
     * entries explicitly set to 0.
     */
    private int gpubSort;
    private String topDate;
    /**
     * The same int type as viewCount in CollectMessageBean, so it copies across without
     * conversion.
     */
    private int viewCount;
    private Object jifenNums;
    /**
     * Null until set. setMemoList stores the caller's list itself and getMemoList returns that
     * same reference, so adding to or clearing the returned list changes this entity and also the
     * caller's original list.
     */
    private List<MemoListDTO> memoList;
    /**
     * isFav, isPublish and isAuth are Strings rather than booleans, so tests must compare text
     * with equals, putting the constant first so that a null field gives false instead of a
     * NullPointerException.
     */
    private String isFav;

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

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

    public int getFavNums() {
        return favNums;
    }

    public void setFavNums(int favNums) {
        this.favNums = favNums;
    }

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

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public Object getCCode() {
        return cCode;
    }

    public void setCCode(Object cCode) {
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

    public Object getGdes() {
        return gdes;
    }

    public void setGdes(Object gdes) {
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

    public Object getG360() {
        return g360;
    }

    public void setG360(Object g360) {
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

    /**
     * A static nested class, so instances are created without an enclosing entity, as in new
     * CollectInfoEntity.CaveDTO().
     */
    public static class CaveDTO {

        private String caveName;
        /**
         * caveGpsy and caveGpsx are stored as raw strings, with no parsing or range check.
         */
        private String caveGpsy;
        private String caveGpsx;

        public String getCaveName() {
            return caveName;
        }

        public void setCaveName(String caveName) {
            this.caveName = caveName;
        }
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
     * Paging values as ints defaulting to 0; no bound is enforced, so zero or negative values are
     * kept as given. MemoListDTO declares its own ParamsDTO, which is a different type from this
     * one.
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

    /**
     * Repeats the outer entity's bookkeeping fields and adds memo fields; each element of memoList
     * is one instance, and its gcode is stored apart from the outer gcode, so nothing here checks
     * that they match.
     */
    public static class MemoListDTO {
        private Object searchValue;
        private Object status;
        private Object createBy;
        private String createTime;
        private Object updateBy;
        /**
         * An Object here but a String in the outer class, so the same value cannot be assigned
         * across without a cast or a conversion.
         */
        private Object updateTime;
        private Object remarks;
        /**
         * Inside MemoListDTO the simple name ParamsDTO resolves to the nested
         * MemoListDTO.ParamsDTO declared below, which shadows CollectInfoEntity.ParamsDTO. The two
         * have the same fields but are unrelated types, so an outer ParamsDTO object cannot be
         * passed to setParams here.
         */
        private ParamsDTO params;
        private String pageSize;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        private String memoCode;
        private String gcode;
        /**
         * gname, caveCode, caveName, userCode and userName are Object here though String in the
         * outer class, so reading them as text needs an instanceof check or String.valueOf.
         */
        private Object gname;
        private Object caveCode;
        private Object caveName;
        private Object userCode;
        private Object userName;
        /**
         * memoContent, memoType, memoVisible and memoAudio are Strings stored as given, while
         * memoImg and memoVideo below are Object, so those two may hold any shape and must be
         * type-checked before use.
         */
        private String memoContent;
        private String memoType;
        private String memoVisible;
        private String memoAudio;
        private Object memoImg;
        private Object memoVideo;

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
         * Has the same shape as the outer ParamsDTO but is a separate static type; it is the type
         * that this class's params field and setParams accept.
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
