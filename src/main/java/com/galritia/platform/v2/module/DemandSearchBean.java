/*
 * Holds the rows of the demand market, each made of four strings kept exactly as given, with no
 * parsing or URL building here. list stays null until setList is called.
 */
package com.galritia.platform.v2.module;

import java.util.List;

/**
 * Demand market rows. avatar is a path relative to the image host; position is given to the image
 * loader as it is.
 */
public class DemandSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One demand row; each field is null until its setter is called.
     */
    public static class ListBean {
        /**
         * Nothing in this class adds the image host, so callers must add it before loading.
         */
        private String avatar;
        private String business_content;
        private String id;
        private String position;

        public String getAvatar() {
            return avatar;
        }

        public String getBusiness_content() {
            return business_content;
        }

        public String getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBusiness_content(String business_content) {
            this.business_content = business_content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
