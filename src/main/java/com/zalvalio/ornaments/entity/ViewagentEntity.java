/* The user's agent/authentication application: status, type, identity, address and document photos. */
package com.zalvalio.ornaments.entity;

/**
 * The outer class holds nothing itself. The application record is the nested DataDTO.
 */
public class ViewagentEntity {
    public static class DataDTO {
        /**
         * applyStatus and applyType are Strings, so branching on them compares text. The class
         * defines no allowed values and accepts anything.
         */
        private String applyStatus;
        private String applyType;
        /**
         * realName and userName are separate fields and may differ. The class never fills one from
         * the other.
         */
        private String realName;
        private String userName;
        private String userHeader;
        /**
         * idCardNumber is plain text with no format or length check. The photo fields below are
         * Strings kept exactly as set, with no loading or validation.
         */
        private String idCardNumber;
        private String idCardFrontPhoto;
        private String idCardBackPhoto;
        /**
         * businessLicensePhoto sits beside the ID photos, and no rule here says when it must be
         * present. Any of the photo fields may be null.
         */
        private String businessLicensePhoto;
        /**
         * areaNames and addrAddr are kept apart, so a full address has to be built by joining
         * them. createTime is text and needs parsing before any date use.
         */
        private String areaNames;
        private String addrAddr;
        private String createTime;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getIdCardFrontPhoto() {
            return idCardFrontPhoto;
        }

        public void setIdCardFrontPhoto(String idCardFrontPhoto) {
            this.idCardFrontPhoto = idCardFrontPhoto;
        }

        public String getIdCardBackPhoto() {
            return idCardBackPhoto;
        }

        public void setIdCardBackPhoto(String idCardBackPhoto) {
            this.idCardBackPhoto = idCardBackPhoto;
        }

        public String getBusinessLicensePhoto() {
            return businessLicensePhoto;
        }

        public void setBusinessLicensePhoto(String businessLicensePhoto) {
            this.businessLicensePhoto = businessLicensePhoto;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
