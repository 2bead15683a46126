/* Item of the cardlist reply: a VIP card's code, name and price (VipAct). */
package com.zalvalio.ornaments.entity;

/**
 * Only the nested DataDTO holds data, and all three of its String fields stay null until their
 * setters run.
 */
public class CardlistEntity {
    public static class DataDTO {
        private String cardCode;
        private String cardName;
        /**
         * cardPrice is text, so computing with it needs parsing first; Double.parseDouble("68.00")
         * gives 68.0, while a null value or a non-numeric one throws.
         */
        private String cardPrice;

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(String cardPrice) {
            this.cardPrice = cardPrice;
        }
    }
}
