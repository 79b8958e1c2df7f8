/*
 * Nests two holders: ListBean for a sort group and ItemBean for one choice within it. Both title
 * fields are display text, while the group's key and a chosen item's val form a name-value pair.
 */
package com.galritia.platform.module;

import java.util.List;

/**
 * Sort options: each ListBean is one sort group whose items carry the value sent under its key.
 */
public class ProductSortBean {
    public static class ListBean {
        /**
         * Null until set; an empty list gives a group with nothing to choose.
         */
        private List<ItemBean> item;
        private String key;
        private String title;

        public List<ItemBean> getItem() {
            return item;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Nested inside ListBean, so outside code names it ProductSortBean.ListBean.ItemBean.
         */
        public static class ItemBean {
            private String title;
            private String val;

            public String getTitle() {
                return title;
            }

            public String getVal() {
                return val;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
