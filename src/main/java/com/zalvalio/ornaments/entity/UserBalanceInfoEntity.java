/* Wallet figures (getUserBalanceInfo): total, withdrawable, withdrawn and pending, as text. */
package com.zalvalio.ornaments.entity;

/**
 * The four amounts are Strings, so any sum or comparison needs parsing first. Nothing here relates
 * total to balance, withdraw and toCheck.
 */
public class UserBalanceInfoEntity {
    public static class DataDTO {
        private String total;
        private String balance;
        private String withdraw;
        /**
         * toCheck, like the other three amounts, is null until set. An amount such as "12.50"
         * stays text with its formatting intact.
         */
        private String toCheck;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        public String getToCheck() {
            return toCheck;
        }

        public void setToCheck(String toCheck) {
            this.toCheck = toCheck;
        }
    }
}
