/*
 * Mirrors ProductFilterBean's two-list shape. Its difficult entries carry a title, optional
 * content, two Integer mode values and their own items. Its product groups carry a title, content,
 * key and items. DifficultBean.getContent is the only method with logic, choosing between content
 * and title. OrderDetailBean reuses DifficultBean for its diff list, and everything else stores
 * and returns values as given.
 */
package com.galritia.platform.module;

import android.text.TextUtils;

import java.util.List;

public class ProductNewMatchBean {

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

        private String title;
        private String content;
        /**
         * Boxed Integers, so they are null when unset; comparing one with an int unboxes it and
         * throws NullPointerException in that case.
         */
        private Integer is_radio;
        private Integer is_input;
        private List<ItemBean> item;

        // Falls back to the title when no content is set.
        public String getContent() {
            // TextUtils.isEmpty is true for both null and "", so an empty string also falls back.
            // For example, content "" with title "Age" returns "Age", and if title is null too the
            // result is null.
            if(TextUtils.isEmpty(content)){
                return title;
            }
            return content;
        }

        public Integer getIs_input() {
            return is_input;
        }

        public Integer getIs_radio() {
            return is_radio;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_input(Integer is_input) {
            this.is_input = is_input;
        }

        public void setIs_radio(Integer is_radio) {
            this.is_radio = is_radio;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Carries an id and an Integer val, unlike ProductBean.ItemBean, which uses pid and a
         * String val.
         */
        public static class ItemBean {

            private Integer val;
            private String title;
            private String id;
            /**
             * Primitive, so each item starts unselected; the isSelect/setSelect pair means
             * bean-style tools name the property select.
             */
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public Integer getVal() {
                return val;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVal(Integer val) {
                this.val = val;
            }
        }
    }

    /**
     * Same shape as ProductFilterBean.ProductBean plus a content string, and its getContent has no
     * title fallback, unlike DifficultBean.
     */
    public static class ProductBean {

        private String title;
        private String content;
        private String key;
        private List<ItemBean> item;

        public String getContent() {
            return content;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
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

            private String title;
            private String pid;
            private String val;
            /**
             * Starts false and is changed only through setSelect, so selection toggled in the UI
             * lives on the item object itself.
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
