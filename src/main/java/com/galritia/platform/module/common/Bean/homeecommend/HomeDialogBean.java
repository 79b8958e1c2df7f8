/*
 * Describes the home pop-up as a title, content text and a list of PopupButtonBean entries, each
 * with a label, an int type and a url. The type picks what the button does, and the url matters
 * only for the type that opens a link.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

/**
 * Home page pop-up: its text and up to two buttons.
 */
public class HomeDialogBean {
    private String popup_content;
    /**
     * Null until set; this class does not cap the list's size, so code that lays out at most two
     * buttons must check the count.
     */
    private List<PopupButtonBean> popup_button;
    private String title;

    public List<PopupButtonBean> getPopup_button() {
        return popup_button;
    }

    public String getPopup_content() {
        return popup_content;
    }

    public String getTitle() {
        return title;
    }

    public void setPopup_button(List<PopupButtonBean> popup_button) {
        this.popup_button = popup_button;
    }

    public void setPopup_content(String popup_content) {
        this.popup_content = popup_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * type 0: do not show again; type 1: open url.
     */
    public static class PopupButtonBean {
        private String title;
        /**
         * Defaults to 0 when unset, which is the do-not-show-again action.
         */
        private int type;
        private String url;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * Only used when type is 1; for other types it may be null.
         */
        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
