/*
 * Pairs a CategoryBean under data with a list of LibraryTypeContent.ListBean items. Both are set
 * and returned as given, with no copying or null checks.
 */
package com.galritia.platform.v2.module;

import com.galritia.platform.module.common.Bean.CategoryBean;

import java.util.List;

public class LibraryBean {
    private CategoryBean data;
    private List<LibraryTypeContent.ListBean> list;

    public CategoryBean getData() {
        return data;
    }

    public List<LibraryTypeContent.ListBean> getList() {
        return list;
    }

    public void setData(CategoryBean data) {
        this.data = data;
    }

    public void setList(List<LibraryTypeContent.ListBean> list) {
        this.list = list;
    }
}
