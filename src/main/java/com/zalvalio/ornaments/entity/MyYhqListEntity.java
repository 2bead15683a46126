/*
 * Holds one page of the user's coupons with the total: title, discount ymoney, threshold yamt,
 * endTime, coupon type yType and pin time yTime.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Uses the same two-level page shape as the other list holders: DataDTO pairs a list of ListDTO
 * coupons with an int total. Each ListDTO keeps all six values as Strings, so any arithmetic or
 * date comparison on them needs parsing by the caller.
 */
public class MyYhqListEntity {
    public static class DataDTO {
        /**
         * getList hands back this same list, and it stays null until setList runs.
         */
        private List<ListDTO> list;
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            private String ytitle;
            /**
             * ymoney and yamt are Strings rather than numbers, so comparing them as text puts "10"
             * before "9"; parse them before comparing.
             */
            private String ymoney;
            private String yamt;
            private String endTime;
            private String yType;
            private String yTime;

            public String getYtitle() {
                return ytitle;
            }

            public void setYtitle(String ytitle) {
                this.ytitle = ytitle;
            }

            public String getYmoney() {
                return ymoney;
            }

            public void setYmoney(String ymoney) {
                this.ymoney = ymoney;
            }

            public String getYamt() {
                return yamt;
            }

            public void setYamt(String yamt) {
                this.yamt = yamt;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getYType() {
                return yType;
            }

            public void setYType(String yType) {
                this.yType = yType;
            }

            /**
             * Spelled getyTime/setyTime with a lowercase y, unlike getYType/setYType for the
             * sibling field, so callers must use these exact names.
             */
            public String getyTime() {
                return yTime;
            }

            public void setyTime(String yTime) {
                this.yTime = yTime;
            }
        }
    }
}
