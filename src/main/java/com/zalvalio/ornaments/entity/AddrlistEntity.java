/*
 * Shipping address list: envelope code and msg, and a DataBean with the address entries (code,
 * default flag, area, street, name, phone).
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * code and msg sit beside data. data and data.list can each be null, so the address rows are
 * reached as getData().getList() only after both checks.
 */
public class AddrlistEntity {
    private int code;
    private String msg;
    /**
     * A single object, not a list, is nested here. The address rows sit one level deeper, inside
     * DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so instances can be created without an outer AddrlistEntity; the nested
     * ListBean follows the same rule.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String addrCode;
            /**
             * isDefault is an int, so it reads 0 when never set, while the String fields read
             * null.
             */
            private int isDefault;
            private String areaNames;
            private String addrAddr;
            private String userName;
            private String userMobile;
            /**
             * areaCode carries the area as a code, next to the readable areaNames. AddrsaveBody
             * sends the area back in this same code form.
             */
            private String areaCode;

            public String getAddrCode() {
                return addrCode;
            }

            public void setAddrCode(String addrCode) {
                this.addrCode = addrCode;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public String getAddrAddr() {
                return addrAddr;
            }

            public void setAddrAddr(String addrAddr) {
                this.addrAddr = addrAddr;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }
        }
    }
}
