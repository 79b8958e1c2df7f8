/*
 * Holds one month's total and its category entries, each with its own amount and a nested list of
 * named amounts. Amounts are doubles set as given; nothing here adds them up.
 */
package com.galritia.platform.module.common.Bean.pocketbook;

import java.util.List;

/**
 * One month of the pocket book: amounts per category, each with its entries.
 */
public class PocketBookMonthBean {
    private List<MonthItemBean> list;
    /**
     * Stored apart from the categories: total is not recomputed from their amounts, so it can
     * differ from their sum if the two are set inconsistently.
     */
    private double total;

    public List<MonthItemBean> getList() {
        return list;
    }

    public double getTotal() {
        return total;
    }

    public void setList(List<MonthItemBean> list) {
        this.list = list;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public static class MonthItemBean {
        /**
         * A double, so sums of such amounts carry binary rounding: 0.1 plus 0.2 gives
         * 0.30000000000000004, which needs rounding before display.
         */
        private double amount;
        private String id;
        private List<ListBean> list;
        private String name;

        public double getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ListBean {
            private double amount;
            private String name;

            public double getAmount() {
                return amount;
            }

            public String getName() {
                return name;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
