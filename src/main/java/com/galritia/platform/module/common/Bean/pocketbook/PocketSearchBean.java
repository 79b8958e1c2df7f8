/*
 * Groups a list of entries under one date and week label. Setters store values as given, and
 * getters return them unchanged, including the same list reference.
 */
package com.galritia.platform.module.common.Bean.pocketbook;

import java.util.List;

public class PocketSearchBean {
    private String date;
    private List<ListBean> list;
    private String week;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * One entry: a double amount plus cate, date, id, remark and type as text. Its date is
     * independent of the outer date, and nothing here checks that the two match. The amount reads
     * as 0.0 when unset.
     */
    public static class ListBean {
        private double amount;
        private String cate;
        private String date;
        private String id;
        private String remark;
        private String type;

        public double getAmount() {
            return amount;
        }

        public String getCate() {
            return cate;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
