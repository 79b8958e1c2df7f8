/*
 * Holds the is_empty flag as text and one ListBean carrying a cid.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

/**
 * is_empty "0": no docking yet. list is a single entry, not an array.
 */
public class MyDockBean {
    private String is_empty;
    /**
     * Null until set, so getList().getCid() throws NullPointerException when no entry was given.
     */
    private ListBean list;

    public String getIs_empty() {
        return is_empty;
    }

    public ListBean getList() {
        return list;
    }

    public void setIs_empty(String is_empty) {
        this.is_empty = is_empty;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * cid is text and null until set.
         */
        private String cid;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
