/*
 * Holds a product id and the list of contact entries attached to it as plain fields with no logic;
 * the list is stored and returned by reference.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.util.List;

public class DockInfoListBean {
    private List<ContactsBean> contacts;
    private String product_id;

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * One contact entry. Both amount fields are strings while months is an int, so comparing or
     * summing the amounts needs parsing first, and an unset months reads as 0.
     */
    public static class ContactsBean {
        private String did;
        private String mobile;
        private String name;
        /**
         * no_vip_amount and vip_amount are separate fields, and nothing here derives one from the
         * other.
         */
        private String no_vip_amount;
        private String vip_amount;
        private int months;
        private String dock_num;
        private String type_img;
        private String type;
        /**
         * avatar and type_img are kept as text; nothing here checks their format.
         */
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getDid() {
            return did;
        }

        public String getDock_num() {
            return dock_num;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMonths() {
            return months;
        }

        public String getName() {
            return name;
        }

        public String getNo_vip_amount() {
            return no_vip_amount;
        }

        public String getType() {
            return type;
        }

        public String getType_img() {
            return type_img;
        }

        public String getVip_amount() {
            return vip_amount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setDock_num(String dock_num) {
            this.dock_num = dock_num;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo_vip_amount(String no_vip_amount) {
            this.no_vip_amount = no_vip_amount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public void setVip_amount(String vip_amount) {
            this.vip_amount = vip_amount;
        }
    }
}
