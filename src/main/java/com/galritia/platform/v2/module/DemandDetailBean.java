/*
 * Holds a demand detail response: a statement string beside a ListBean with contact and business
 * fields, two amount strings, a buy flag and a nested holder of image and video string lists.
 * Every member is a plain field with a getter and setter and no checks. Unset strings and lists
 * therefore read as null, and is_buy reads as 0.
 */
package com.galritia.platform.v2.module;

import java.util.List;

public class DemandDetailBean {
    private ListBean list;
    /**
     * The statement sits on the outer object, not inside ListBean, so it stays readable even when
     * list is null.
     */
    private String statement;

    public ListBean getList() {
        return list;
    }

    public String getStatement() {
        return statement;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    /**
     * Carries the single detail record; there is one instance per response, not a list, despite
     * the name.
     */
    public static class ListBean {
        private String business_content;
        /**
         * Kept as a raw int with no boolean helper, unlike MyCompanyBean.CompanyBean.isCheck, so
         * callers compare the number themselves.
         */
        private int is_buy;
        private MediaBean media;
        private String mobile;
        private String name;
        /**
         * Both amounts and novip_buy are strings, so no numeric parsing or formatting happens in
         * this class.
         */
        private String no_vip_amount;
        private String novip_buy;
        private String phone;
        private String position;
        private String vip_amount;

        public String getBusiness_content() {
            return business_content;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public MediaBean getMedia() {
            return media;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNo_vip_amount() {
            return no_vip_amount;
        }

        public String getNovip_buy() {
            return novip_buy;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getVip_amount() {
            return vip_amount;
        }

        public void setBusiness_content(String business_content) {
            this.business_content = business_content;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setMedia(MediaBean media) {
            this.media = media;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo_vip_amount(String no_vip_amount) {
            this.no_vip_amount = no_vip_amount;
        }

        public void setNovip_buy(String novip_buy) {
            this.novip_buy = novip_buy;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setVip_amount(String vip_amount) {
            this.vip_amount = vip_amount;
        }

        /**
         * Holds two independent string lists; either one may be null or empty without affecting
         * the other.
         */
        public static class MediaBean {
            private List<String> img;
            private List<String> video;

            public List<String> getImg() {
                return img;
            }

            public List<String> getVideo() {
                return video;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public void setVideo(List<String> video) {
                this.video = video;
            }
        }
    }
}
