/*
 * Extends TUIMessageBean with a flat set of fields for one message about a record and an order:
 * record details, order code and status, payment state, a merchant note, a creation time and a
 * view count. Like the entity classes beside it, it only stores what is set and returns it
 * unchanged; nothing is computed or validated.
 */
package com.pk.im.entity;

public class CollectMessageBean extends TUIMessageBean {
    private String userCode;
    private String gcode;
    private String glabel;
    private String gname;
    private String areaNames;
    private String stoAddress;
    private String caveName;//藏龙洞名称
    private String gsize;//文物尺寸
    private String orderCode;//订单号
    private String orderStatus;//订单状态
    /**
     * The accessors keep the underscore as get_id/set_id, so JavaBeans introspection derives the
     * property name _id, not id.
     */
    private String _id;
    private String msgCode;//消息编码
    /**
     * A long here, while CollectInfoEntity keeps createTime as a String; it defaults to 0 when
     * never set, and this code fixes no unit.
     */
    private long createTime;//创建时间
    private String gCoverImg;//藏品图片
    /**
     * payState and orderStatus are Strings, so checks compare text with equals, and a null field
     * means it was never set.
     */
    private String payState;//是否支付
    private String message;//商户留言
    /**
     * A String here but an Object in CollectInfoEntity, so filling this field from that entity
     * needs a conversion; String.valueOf on a null Object gives the text "null", not null.
     */
    private String requireMoney;
    private String cName;
    /**
     * An int defaulting to 0, the same type as viewCount in CollectInfoEntity, so it copies across
     * directly.
     */
    private int viewCount;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGsize() {
        return gsize;
    }

    public void setGsize(String gsize) {
        this.gsize = gsize;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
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

    public String getRequireMoney() {
        return requireMoney;
    }

    public void setRequireMoney(String requireMoney) {
        this.requireMoney = requireMoney;
    }

    public String getStoAddress() {
        return stoAddress;
    }

    public void setStoAddress(String stoAddress) {
        this.stoAddress = stoAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGCoverImg() {
        return gCoverImg;
    }

    public void setGCoverImg(String gCoverImg) {
        this.gCoverImg = gCoverImg;
    }

    public String getCaveName() {
        return caveName;
    }

    public void setCaveName(String caveName) {
        this.caveName = caveName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getGlabel() {
        return glabel;
    }

    public void setGlabel(String glabel) {
        this.glabel = glabel;
    }
}
