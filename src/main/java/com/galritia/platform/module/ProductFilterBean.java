/*
 * Describes filter options as two lists. The first holds difficult entries, each a keyed title
 * with a selected flag and an int value. The second holds product groups, each a keyed title with
 * selectable items. Selection lives in the select and isSelect fields, so UI code can toggle
 * entries in place; nothing here derives or checks values.
 */
package com.galritia.platform.module;

import java.util.List;

public class ProductFilterBean {
    private List<DifficultBean> difficult;
    private List<ProductBean> product;

    public List<DifficultBean> getDifficult() {
        return difficult;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setDifficult(List<DifficultBean> difficult) {
        this.difficult = difficult;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class DifficultBean {

        private String key;
        /**
         * Primitive, so a new entry starts unselected; val likewise starts at 0.
         */
        private boolean select;
        private String title;
        private int val;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public int getVal() {
            return val;
        }

        public boolean isSelect() {
            return select;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVal(int val) {
            this.val = val;
        }
    }

    public static class ProductBean {

        /**
         * Null until set; getItem returns this same list, so edits through it change the group.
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

        public static class ItemBean {

            private String pid;
            private String title;
            /**
             * A String here, unlike DifficultBean's int val.
             */
            private String val;
            /**
             * The field is named isSelect while the accessors are isSelect() and setSelect.
             * Bean-style tools therefore see a property called select, whereas tools reading
             * fields directly see isSelect.
             */
            private boolean isSelect;

            public String getPid() {
                return pid;
            }

            public String getTitle() {
                return title;
            }

            public String getVal() {
                return val;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setSelect(boolean select) {
                isSelect = select;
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
