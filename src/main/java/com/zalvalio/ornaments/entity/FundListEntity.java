/*
 * Holds wallet fund records: each has a name (cname), createTime, a signed amount acMoney, a
 * status ptCode and the record code acCode.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; DataDTO wraps the list of ListDTO records and has no total field.
 */
public class FundListEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList keeps the given reference without copying, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String cname;
            private String createTime;
            /**
             * ptCode and acCode are Strings, so they are compared with equals, and both are null
             * on a fresh record.
             */
            private String ptCode;
            private String acCode;
            /**
             * acMoney is a primitive double, so an unset record reads 0.0 and cannot be null; the
             * sign is kept as set, and sums of such values carry binary rounding, so 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double acMoney;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPtCode() {
                return ptCode;
            }

            public void setPtCode(String ptCode) {
                this.ptCode = ptCode;
            }

            public String getAcCode() {
                return acCode;
            }

            public void setAcCode(String acCode) {
                this.acCode = acCode;
            }

            public double getAcMoney() {
                return acMoney;
            }

            public void setAcMoney(double acMoney) {
                this.acMoney = acMoney;
            }
        }
    }
}
