/*
 * Wraps a list of id and name pairs; the getter hands back the very list the setter stored, so
 * changes made through it show in the bean.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

public class XjrListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
