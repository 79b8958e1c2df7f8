/*
 * Wraps a single Repayment object under data. Its three remind strings are set and read as given,
 * with no checks.
 */
package com.galritia.platform.v2.module;

public class RepaymentBean {
    private Repayment data;

    public Repayment getData() {
        return data;
    }

    public void setData(Repayment data) {
        this.data = data;
    }

    /**
     * All three values are strings, and unset ones read as null.
     */
    public static class Repayment {
        private String remind_director;
        private String remind_oper;
        private String remind_payment;

        public String getRemind_director() {
            return remind_director;
        }

        public String getRemind_oper() {
            return remind_oper;
        }

        public String getRemind_payment() {
            return remind_payment;
        }

        public void setRemind_director(String remind_director) {
            this.remind_director = remind_director;
        }

        public void setRemind_oper(String remind_oper) {
            this.remind_oper = remind_oper;
        }

        public void setRemind_payment(String remind_payment) {
            this.remind_payment = remind_payment;
        }
    }
}
