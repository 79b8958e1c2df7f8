/*
 * Holds one profit record: an int id, a year, business income and net profit as strings, plus a
 * list of image strings. Unset fields read as null, or 0 for id.
 */
package com.galritia.platform.v2.module;

import java.util.List;

public class ProfitBean {
    /**
     * Income and profit stay strings, so no arithmetic or formatting happens here.
     */
    private String business_income;
    private int id;
    private String net_profit;
    private String year;
    private List<String> img;

    public String getBusiness_income() {
        return business_income;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public String getYear() {
        return year;
    }

    public void setBusiness_income(String business_income) {
        this.business_income = business_income;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
