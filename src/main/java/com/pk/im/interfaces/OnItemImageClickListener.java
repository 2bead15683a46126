package com.pk.im.interfaces;

/**
 * 消息项点击（发送头像，图片，商品，服务单，积分单）事件
 */
public interface OnItemImageClickListener {

    /**
     * 用户头像点击
     *
     * @param position 消息在列表中的位置
     * @param userCode 消息发送方
     */
    void onUserIconClick(int position, String userCode);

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
     * @param userCode
     * @param userStaffCode
     * @param orderCode
     */
    void onServiceOrderClick(String userCode, String userStaffCode, String orderCode);

    /**
     * 更改价格 视图点击
     */
    void onChangeOrderClick(String userCode, String userStaffCode, String orderCode);

    /**
     * 职位详情点击
     */
    void onJobInfoClick(String orderCode, String userCode);

    /**
     * 工具按钮点击
     */
    void onTool();
}
