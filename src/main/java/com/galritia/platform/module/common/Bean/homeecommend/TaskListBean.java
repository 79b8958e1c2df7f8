/*
 * Holds one market order as plain text fields plus one int, filled through setters and read back
 * unchanged through getters; nothing here checks or converts a value.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

/**
 * An order in the rejected-order market. examine_status "0"/"1"/"2"; is_refresh 0 when not yet refreshed.
 */
public class TaskListBean {
    private String area_name;
    private String class_name;
    private String close_operator;
    private String content;
    /**
     * Kept as text, so a check against the status codes compares strings such as "1", not numbers;
     * a value never set is null and matches none of them.
     */
    private String examine_status;
    private String id;
    /**
     * An int defaults to 0, so a bean whose is_refresh was never set reads as not yet refreshed.
     */
    private int is_refresh;
    private String status;

    public String getArea_name() {
        return area_name;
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

    public String getExamine_status() {
        return examine_status;
    }

    public String getId() {
        return id;
    }

    public int getIs_refresh() {
        return is_refresh;
    }

    public String getStatus() {
        return status;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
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

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
