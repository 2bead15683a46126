package com.pk.im.interfaces;

/**
 * 消息项点击（发送头像，图片，商品，服务单，积分单）事件
 */
public interface OnItemImageClickListener {

    /**
     * 用户头像点击
     *
     * @param identity 发起方为（1买家，2服务方，3通用）
     * @param userCode ：买家(buyingLeader)服务方(label）
     */
    void onUserIconClick(int identity, String userCode);

    /**
     * 图片点击
     *
     * @param image
     */
    void onImageClick(String image);

    /**
     * 视频点击
     */
    void onVideoClick(String videoPath);

    /**
     * 积分单点击
     */
    void onIntegralOrderClick(String orderCode, Boolean isSelf);

    /**
     * 商城商品
     */
    void onShopOrderClick(String orderCode, Boolean isSelf);

    /**
     * 服务 视图点击
     *
     * @param productCode
     * @param gcode
     * @param saleCode
     */
    void onServiceOrderClick(String productCode, String gcode, String saleCode);

    /**
     * 更改价格 视图点击
     */
    void onChangeOrderClick(String originPrice, String targetPrice, String changeNo);

    /**
     * 职位详情点击
     */
    void onJobInfoClick(String companyCode, String jobCode);

    /**
     * 工具按钮点击
     */
    void onTool();
}
