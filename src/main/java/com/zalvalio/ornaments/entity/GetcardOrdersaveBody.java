/*
 * Carries a card code, card price and pay type as Strings, with plain accessors and no checks.
 */
package com.zalvalio.ornaments.entity;

public class GetcardOrdersaveBody {

    private String cardCode;
    /**
     * The price is a String, so it is passed on as given and must be parsed before any arithmetic.
     */
    private String cardPrice;
    private String payType;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
