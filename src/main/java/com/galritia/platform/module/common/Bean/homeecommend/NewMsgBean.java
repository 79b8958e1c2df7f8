package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

/**
 * Top notices, the unread count and whether the home pop-up is to be fetched.
 */
public class NewMsgBean {
    private int is_popup;
    private int newNum;
    private List<NewMsgItme> top;

    public int getIs_popup() {
        return is_popup;
    }

    public int getNewNum() {
        return newNum;
    }

    public List<NewMsgItme> getTop() {
        return top;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public void setTop(List<NewMsgItme> top) {
        this.top = top;
    }

    public static class NewMsgItme {
        private String banner;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        // The news ticker (TextBannerView) shows each item as its text: the message title.
        private String title;

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return title == null ? "" : title;
        }
    }
}
