/*
 * Wraps one InfoBean holding code, is_force and url; info stays null until set, so a caller
 * reading getInfo().getCode() must check it first.
 */
package com.galritia.platform.module.common.Bean.homepage;

public class VersionBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * code is the version code as text; is_force "1" forces the update.
     */
    public static class InfoBean {
        /**
         * Compared as text, "10" sorts before "9", so comparing version codes by number needs the
         * code parsed first.
         */
        private String code;
        private String is_force;
        private String url;

        public String getCode() {
            return code;
        }

        public String getIs_force() {
            return is_force;
        }

        public String getUrl() {
            return url;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
