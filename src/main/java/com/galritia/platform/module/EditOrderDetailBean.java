/*
 * Groups an order's info object and statement text with a diff kept as a loosely typed
 * string-keyed map, so each value's type is known only to the code reading it.
 */
package com.galritia.platform.module;

import java.util.HashMap;

public class EditOrderDetailBean {

    private HashMap<String, Object> diff;
    private OrderDetailInfoBean info;
    private String statement;

    public HashMap<String, Object> getDiff() {
        return diff;
    }

    public OrderDetailInfoBean getInfo() {
        return info;
    }

    public String getStatement() {
        return statement;
    }

    public void setDiff(HashMap<String, Object> diff) {
        this.diff = diff;
    }

    public void setInfo(OrderDetailInfoBean info) {
        this.info = info;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

}
