/*
 * Carries three strings, finishPic, orderCode and takePic, in a plain holder whose setters store
 * values unchecked and whose getters return them unchanged, null included.
 */
package com.zalvalio.ornaments.entity;

public class LogisticsOrderTakeBody {
    /**
     * All three fields start as null, and this class requires none of them.
     */
    private  String finishPic;
    private  String orderCode;
    private  String takePic;

    public String getFinishPic() {
        return finishPic;
    }

    public void setFinishPic(String finishPic) {
        this.finishPic = finishPic;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTakePic() {
        return takePic;
    }

    public void setTakePic(String takePic) {
        this.takePic = takePic;
    }
}
