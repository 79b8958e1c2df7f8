/*
 * Models one order's fields, mostly as strings, alongside two double prices, an untyped refresh
 * time and a list of supplement entries. Gson's SerializedName annotation ties price to the
 * capitalized key "Price". Apart from that the class only stores and returns values; nothing is
 * computed or validated.
 */
package com.galritia.platform.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailInfoBean {

    private String reason;
    /**
     * Gson reads and writes this field under the key "Price", and the annotation takes precedence
     * over any field naming policy set on the Gson instance.
     */
    @SerializedName("Price")
    private double price;
    private String class_id;
    /**
     * Has no annotation, so it keeps Gson's normal name mapping; as a primitive it stays 0.0 when
     * the key is absent, as price does.
     */
    private double vipPrice;
    private String examine_status;
    private String status;
    private String create_time;
    private String class_name;
    private String poscode;
    private String close_operator;
    /**
     * Flags such as is_buy and is_hidden are strings, so callers compare text rather than
     * booleans.
     */
    private String is_buy;
    private String examine_time;
    private String id;
    /**
     * Declared as Object, so with Gson's default settings it holds whatever JSON type arrives: a
     * String, a Double for numbers, a map for objects, or null. Callers must check the runtime
     * type before using it.
     */
    private Object refresh_time;
    private String mobile;
    private String is_hidden;
    private String uid;
    private String area_name;
    private String content;
    /**
     * Null when never set; each entry wraps a single content string.
     */
    private List<SupplementBean> supplement;

    public String getArea_name() {
        return area_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClose_operator() {
        return close_operator;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExamine_status() {
        return examine_status;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public String getId() {
        return id;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_hidden() {
        return is_hidden;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPoscode() {
        return poscode;
    }

    public double getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public Object getRefresh_time() {
        return refresh_time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the list itself, so changes made by the caller are seen by this bean.
     */
    public List<SupplementBean> getSupplement() {
        return supplement;
    }

    public String getUid() {
        return uid;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClose_operator(String close_operator) {
        this.close_operator = close_operator;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_hidden(String is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPoscode(String poscode) {
        this.poscode = poscode;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefresh_time(Object refresh_time) {
        this.refresh_time = refresh_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplement(List<SupplementBean> supplement) {
        this.supplement = supplement;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Static, so entries can be created without an outer instance.
     */
    public static class SupplementBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
