package com.galritia.platform.v2.module;

import com.galritia.platform.module.DataBean;
import com.velvivik.Api.HttpUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Service staff of the user's company.
 */
public class MyServiceBean {
    private List<ServiceBean> list;

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    public static class ServiceBean {
        /**
         * Path of the staff member's picture, relative to the image host.
         */
        private String avatar;
        private String name;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * The picture as banner entries (image type) with full URLs: a relative avatar gets the
         * image host in front, an http(s) one is kept. No avatar gives an empty list.
         */
        public List<DataBean> getAvatarUrls() {
            List<DataBean> urls = new ArrayList<>();
            if (avatar == null || avatar.isEmpty()) {
                return urls;
            }
            String url = avatar;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = HttpUrl.IMG_URL + url;
            }
            urls.add(new DataBean(url, 1));
            return urls;
        }
    }
}
