/*
 * Carries one period's bookkeeping summary: month and year as text, an int plate type, a double
 * total and a list of named amounts. The total is stored as given and is not computed from the
 * list, so keeping the two consistent is up to the caller.
 */
package com.galritia.platform.module.common.Bean.pocketbook;

import java.io.Serializable;
import java.util.List;

public class PocketBookBean implements Serializable {

    private String month;
    private int plateType;
    private double total;
    private String year;
    private List<PocketBookInfo> list;

    public String getMonth() {
        return month;
    }

    public int getPlateType() {
        return plateType;
    }

    public double getTotal() {
        return total;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }


    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<PocketBookInfo> getList() {
        return list;
    }

    public void setList(List<PocketBookInfo> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing PocketBookBean
     * and must be created from one, e.g. outer.new PocketBookInfo().
     */
    public class PocketBookInfo{
        private int id;
        private String name;
        private double amount;

        public double getAmount() {
            return amount;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
