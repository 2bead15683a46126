/*
 * Holds a parcel tracking result: the carrier company, the bill number and the list of (time,
 * context) tracking events.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer type has no members of its own. Only the nested DataDTO carries data, and because it
 * is static it can be created without an outer instance.
 */
public class KdsearchByOrderCodeEntity {
    public static class DataDTO {
        private String company;
        private String billno;
        /**
         * Each ListDTO is one tracking event. The list is null until setList is called, and it
         * keeps whatever order the setter was given, since nothing here sorts it.
         */
        private List<ListDTO> list;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * time is kept as text, so ordering events by time means parsing it first.
         */
        public static class ListDTO {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
