/*
 * Declares only the nested row type ListBean; the outer class has no fields or methods of its own,
 * so all data lives in ListBean instances. Each row is a mutable holder of seven string fields
 * behind plain getters and setters that do no checks.
 */
package com.galritia.platform.module;

/**
 * Non-lending product list; the screens only handle its ListBean rows.
 */
public class AmbitusProductListBean {
    /**
     * Static, so rows can be created without an outer instance.
     */
    public static class ListBean {
        private String avatar;
        private String id;
        /**
         * months is text; any code needing a number must parse it and handle null or non-numeric
         * values.
         */
        private String months;
        private String name;
        /**
         * product_id and product_name sit beside id and name as separate fields; nothing here
         * links them.
         */
        private String product_id;
        private String product_name;
        private String type_img;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getMonths() {
            return months;
        }

        public String getName() {
            return name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getType_img() {
            return type_img;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }
    }
}
