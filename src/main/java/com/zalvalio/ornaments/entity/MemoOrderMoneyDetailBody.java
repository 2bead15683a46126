/*
 * Request body asking the amounts of an exchange order: the item _id and the balance flag yue ("1"
 * to deduct).
 */
package com.zalvalio.ornaments.entity;

public class MemoOrderMoneyDetailBody {
    private String _id;
    private String yue;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
