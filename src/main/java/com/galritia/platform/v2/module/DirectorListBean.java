/*
 * Holds the directors' phone entries, each an id paired with a phone number, both kept as strings
 * with no formatting or checking here.
 */
package com.galritia.platform.v2.module;

import java.util.List;

/**
 * Phone numbers of the company directors.
 */
public class DirectorListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One director entry; its fields stay null until set.
     */
    public static class ListBean {
        private String id;
        private String phone;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
