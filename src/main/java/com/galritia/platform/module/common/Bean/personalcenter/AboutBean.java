/*
 * Holds the background image path as text and declares a nested pair of date and title.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

public class AboutBean {
    private String image_bg;

    public String getImage_bg() {
        return image_bg;
    }

    public void setImage_bg(String image_bg) {
        this.image_bg = image_bg;
    }

    /**
     * date is kept as text; nothing here parses or orders it, so any sorting by date is up to the
     * caller.
     */
    public static class ListBean {
        private String date;
        private String title;

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
