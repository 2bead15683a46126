/*
 * Holds five summary figures, all typed as String, and only stores and returns them.
 */
package com.zalvalio.ornaments.entity;

public class IndexEntity {

    /**
     * userCount : 会员总数
     * todayOrderCount : 今日订单数
     * userBalance : 我的余额
     * thisMonthMoney : 本月销售
     * todayMoney : 今日营业额
     */

    private String userCount;
    /**
     * Because the counts and money amounts are Strings, they are shown exactly as received.
     * Sorting or adding them needs parsing first: compared as text, "12" sorts before "9".
     */
    private String todayOrderCount;
    private String userBalance;
    private String thisMonthMoney;
    private String todayMoney;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(String todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getThisMonthMoney() {
        return thisMonthMoney;
    }

    public void setThisMonthMoney(String thisMonthMoney) {
        this.thisMonthMoney = thisMonthMoney;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }
}
