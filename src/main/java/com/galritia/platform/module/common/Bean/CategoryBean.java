/*
 * Holds an int subscription flag and a list of product categories; both are stored and returned by
 * plain accessors with no copying or checks.
 */
package com.galritia.platform.module.common.Bean;

import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;

import java.util.List;

public class CategoryBean {
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int is_subscribe;

    private List<ProductMatchBean.ProductCategory> list;

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public List<ProductMatchBean.ProductCategory> getList() {
        return list;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setList(List<ProductMatchBean.ProductCategory> list) {
        this.list = list;
    }
}
