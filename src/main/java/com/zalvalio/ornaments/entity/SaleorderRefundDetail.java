/* One row of the complaint-log popup: an amount, a title, a value, its pictures and a content line. */
package com.zalvalio.ornaments.entity;

import java.util.ArrayList;

/**
 * All fields are set together by the single five-argument constructor. With no no-argument
 * constructor, every instance starts fully specified, though each setter can later replace one
 * value.
 */
public class SaleorderRefundDetail {
    /**
     * money is a double, so an amount such as 0.1 is held as the nearest binary value, and a sum
     * of several amounts can show rounding in the last digits.
     */
    private double money;
    private String title;
    private String value;
    private ArrayList<String> itemList;
    private String content;

    public SaleorderRefundDetail(double money, String title, String value, ArrayList<String> itemList, String content) {
        this.money = money;
        this.title = title;
        this.value = value;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through getItemList, and the reverse.
        this.itemList = itemList;
        this.content = content;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<String> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<String> itemList) {
        this.itemList = itemList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
