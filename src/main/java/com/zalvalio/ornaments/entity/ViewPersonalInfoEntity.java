/* Another user's public profile (viewPersonalInfo): identity, level, stars, counts, remarks and the relation flags. */
package com.zalvalio.ornaments.entity;

/**
 * The outer class holds nothing. The profile is the nested DataDTO.
 */
public class ViewPersonalInfoEntity {
    public static class DataDTO {
        /**
         * userCode and viewCode are two separate identifiers. The class neither relates them nor
         * checks either one.
         */
        private String userCode;
        private String viewCode;
        private String userName;
        private String userHeader;
        /**
         * userLevel and userStar are Strings, not numbers, so showing stars or comparing levels
         * requires parsing, and null means unset.
         */
        private String userLevel;
        private String userStar;
        /**
         * homeBackground and userRemarks are passed through as given, so an empty remark and an
         * unset one (null) remain different values.
         */
        private String homeBackground;
        private String userRemarks;
        /**
         * goodsNum and favNum are the only int fields. They default to 0, so a count that was
         * never set reads as 0 rather than null.
         */
        private int goodsNum;
        private int favNum;
        /**
         * The four relation fields are Strings rather than booleans, so tests against them compare
         * text. Each one is set and read on its own, and nothing here keeps them consistent with
         * one another, for example isBlack against isFriend.
         */
        private String isBlack;
        private String fanRelation;
        private String isFav;
        private String isFriend;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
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

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserStar() {
            return userStar;
        }

        public void setUserStar(String userStar) {
            this.userStar = userStar;
        }

        public String getHomeBackground() {
            return homeBackground;
        }

        public void setHomeBackground(String homeBackground) {
            this.homeBackground = homeBackground;
        }

        public String getUserRemarks() {
            return userRemarks;
        }

        public void setUserRemarks(String userRemarks) {
            this.userRemarks = userRemarks;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getFavNum() {
            return favNum;
        }

        public void setFavNum(int favNum) {
            this.favNum = favNum;
        }

        public String getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        public String getFanRelation() {
            return fanRelation;
        }

        public void setFanRelation(String fanRelation) {
            this.fanRelation = fanRelation;
        }

        public String getIsFav() {
            return isFav;
        }

        public void setIsFav(String isFav) {
            this.isFav = isFav;
        }

        public String getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(String isFriend) {
            this.isFriend = isFriend;
        }
    }
}
