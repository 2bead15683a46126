/* Car-service after-sale view; its refund log rows hold a time and comma-separated images. */
package com.zalvalio.ornaments.entity;

/**
 * The outer class and DataDTO declare no fields of their own. The nested classes are static, so a
 * log row can be created without an enclosing instance.
 */
public class SaleviewEntity {
    public static class DataDTO {
        public static class CarServiceOrdersRefundLogListDTO {
            private String createTime;
            /**
             * refundImg stays a single string: one value holds every image of the row.
             */
            private String refundImg;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRefundImg() {
                return refundImg;
            }

            public void setRefundImg(String refundImg) {
                this.refundImg = refundImg;
            }
        }
    }
}
