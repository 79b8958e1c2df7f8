/*
 * Wraps one InfoBean describing an assessment request and its answer: who asked, the names
 * involved, a contact phone, a price, remarks and two sets of image paths. Every value is text,
 * stored and returned as given with no parsing or checks, and info is null until set.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

/**
 * An assessment request with its answer. img and images hold JSON arrays of image paths as text.
 */
public class AssessDetailBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String assess_name;
        private String content;
        private String id;
        private String img;
        /**
         * A set of image paths separate from img; the two are set and read independently, and
         * neither is decoded here.
         */
        private String images;
        private String inquiry_name;
        private String logo;
        private String name;
        /**
         * Kept as text so leading zeros survive; unlike UserInforBean.hidePhone, nothing here
         * masks the middle digits.
         */
        private String phone;
        /**
         * Price is text, so arithmetic or number formatting needs a parse first, and that parse
         * fails on an empty or non-numeric value.
         */
        private String price;
        private String remarks;

        public String getAssess_name() {
            return assess_name;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getImg() {
            return img;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setAssess_name(String assess_name) {
            this.assess_name = assess_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
