/*
 * Holds the companies returned for a name search. Each row carries only a name, and list stays
 * null until setList is called.
 */
package com.galritia.platform.v2.module;

import java.util.List;

/**
 * Companies found by name, for binding one to the account.
 */
public class CompanyListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One found company; its name is its only field.
     */
    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
