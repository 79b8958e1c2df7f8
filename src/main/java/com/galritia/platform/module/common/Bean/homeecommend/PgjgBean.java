/*
 * Holds a list of rows, each with an id, logo, name and a whole-number price.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

public class PgjgBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String logo;
        private String name;
        /**
         * price is an int here, so it cannot hold fractions; the string price of
         * ConsultDetailsBean offers must be parsed to match it, and an unset price reads as 0.
         */
        private int price;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
