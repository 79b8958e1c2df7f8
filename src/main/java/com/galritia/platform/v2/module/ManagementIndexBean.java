/*
 * Describes the sections of the management home page, two levels deep. Each DataBean is a section
 * with a title, a description, a logo and a list of ItemBean entries, and each entry has a title
 * and a description. The outer class has no fields of its own.
 */
package com.galritia.platform.v2.module;

import java.util.List;

/**
 * Home page sections of the management side; the screens handle its DataBean rows.
 */
public class ManagementIndexBean {
    public static class DataBean {
        private String describe;
        /**
         * Stays null, not empty, until setItem is called, so callers iterating it must check for
         * null first.
         */
        private List<ItemBean> item;
        private String logo;
        private String title;

        public String getDescribe() {
            return describe;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * An entry inside a section; it has no logo of its own.
         */
        public static class ItemBean {
            private String describe;
            private String title;

            public String getDescribe() {
                return describe;
            }

            public String getTitle() {
                return title;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
