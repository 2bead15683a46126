/*
 * Holds the coupons usable for an order: each has its code ocode, the discount ymoney and a select
 * flag the coupon popup toggles.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class ListDataEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String ocode;
            private double ymoney;
            private boolean select;

            public String getOcode() {
                return ocode;
            }

            public void setOcode(String ocode) {
                this.ocode = ocode;
            }

            public double getYmoney() {
                return ymoney;
            }

            public void setYmoney(double ymoney) {
                this.ymoney = ymoney;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
