/*
 * Describes company library rows: each has an id, a name and a logo string, plus a mutable check
 * flag that is false by default. The outer class holds nothing itself.
 */
package com.galritia.platform.v2.module;

/**
 * Company library; the screens handle its ListBean rows.
 */
public class LibraryTypeContent {
    public static class ListBean {
        private boolean check;
        private String id;
        private String logo;
        private String name;

        public ListBean() {
        }

        /**
         * The argument order is id, name, logo, which differs from the field order, so swapping
         * the two strings still compiles and silently mixes them up.
         */
        public ListBean(boolean check, String id, String name, String logo) {
            this.check = check;
            this.id = id;
            this.name = name;
            this.logo = logo;
        }

        public boolean isCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setCheck(boolean check) {
            this.check = check;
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
    }
}
