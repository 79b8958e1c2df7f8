/*
 * Carries the same info and statement as EditOrderDetailBean, but its diff is a typed list rather
 * than a string-keyed map.
 */
package com.galritia.platform.module;

import java.util.List;

public class OrderDetailBean {

    private OrderDetailInfoBean info;
    private String statement;
    /**
     * Entries reuse ProductNewMatchBean's nested class, so their getContent falls back to the
     * title when content is empty.
     */
    private List<ProductNewMatchBean.DifficultBean> diff;

    public List<ProductNewMatchBean.DifficultBean> getDiff() {
        return diff;
    }

    public OrderDetailInfoBean getInfo() {
        return info;
    }

    public String getStatement() {
        return statement;
    }

    public void setDiff(List<ProductNewMatchBean.DifficultBean> diff) {
        this.diff = diff;
    }

    public void setInfo(OrderDetailInfoBean info) {
        this.info = info;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
