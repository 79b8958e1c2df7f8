package com.galritia.platform.v2.module;

/**
 * News banners of the home page; banner is a path relative to the image host.
 */
public class NewsBannerBean {
    public static class ListBean {
        private String banner;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
