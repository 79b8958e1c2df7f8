/*
 * Holds member-rights data as one mutable object tree: a list of purchasable entries, the current
 * user's own record, a list of privilege rows and a list of price-config entries. Each nested
 * static class is a flat holder with paired getters and setters. Nothing here validates, copies or
 * derives values, and every getter returns the exact reference last set, or null if nothing was
 * set. Callers fill the tree through setters and then read it back. Changes made to a returned
 * list therefore show up in this object too.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container; all four fields start as null and stay null until their setters run, so
 * readers should check each one before iterating.
 */
public class VipRightsBean implements Serializable {
    private List<ListBean> list;
    private MineBean mine;
    private List<VipBean> vip_privilege;
    /**
     * The capital V is part of the field name, while the accessor pair below is
     * getVipprice_config/setVipprice_config, so by JavaBeans naming the property is
     * vipprice_config; its element type is the nested Bean class.
     */
    private List<Bean> Vipprice_config;

    public List<ListBean> getList() {
        return list;
    }

    public MineBean getMine() {
        return mine;
    }

    public List<VipBean> getVip_privilege() {
        return vip_privilege;
    }

    public List<Bean> getVipprice_config() {
        return Vipprice_config;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public void setVip_privilege(List<VipBean> vip_privilege) {
        this.vip_privilege = vip_privilege;
    }

    public void setVipprice_config(List<Bean> vipprice_config) {
        // The parameter name differs from the field only in case, so the assignment reaches the
        // field without a this qualifier.
        Vipprice_config = vipprice_config;
    }

    /**
     * One element of the list field; it is static, so it can be created without a VipRightsBean
     * instance. Its price is kept as text, unlike the Integer price in Bean.
     */
    public static class ListBean {
        private ConfigBean config;
        private String image;
        private String mobile;
        /**
         * Uses the Boolean wrapper rather than boolean, so pay has three states: true, false, and
         * null when never set; unboxing a null here throws NullPointerException.
         */
        private Boolean pay;
        private String price;
        private String rid;
        private String title;

        public ConfigBean getConfig() {
            return config;
        }

        public String getImage() {
            return image;
        }

        public String getMobile() {
            return mobile;
        }

        public Boolean getPay() {
            return pay;
        }

        public String getPrice() {
            return price;
        }

        public String getRid() {
            return rid;
        }

        public String getTitle() {
            return title;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPay(Boolean pay) {
            this.pay = pay;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Config for one list entry: a title plus an InfoBean, which may be null.
         */
        public static class ConfigBean {
            private InfoBean info;
            private String title;

            public InfoBean getInfo() {
                return info;
            }

            public String getTitle() {
                return title;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Six independent text fields with no parsing; values are stored and returned exactly
             * as given, so the caller must interpret any numeric or flag meaning.
             */
            public static class InfoBean {
                private String faceToface_mode;
                private String inquiry;
                private String launch_products;
                private String screen;
                private String see_docker_phone_num;
                private String vip_exclusive_products;

                public String getFaceToface_mode() {
                    return faceToface_mode;
                }

                public String getInquiry() {
                    return inquiry;
                }

                public String getLaunch_products() {
                    return launch_products;
                }

                public String getScreen() {
                    return screen;
                }

                public String getSee_docker_phone_num() {
                    return see_docker_phone_num;
                }

                public String getVip_exclusive_products() {
                    return vip_exclusive_products;
                }

                public void setFaceToface_mode(String faceToface_mode) {
                    this.faceToface_mode = faceToface_mode;
                }

                public void setInquiry(String inquiry) {
                    this.inquiry = inquiry;
                }

                public void setLaunch_products(String launch_products) {
                    this.launch_products = launch_products;
                }

                public void setScreen(String screen) {
                    this.screen = screen;
                }

                public void setSee_docker_phone_num(String see_docker_phone_num) {
                    this.see_docker_phone_num = see_docker_phone_num;
                }

                public void setVip_exclusive_products(String vip_exclusive_products) {
                    this.vip_exclusive_products = vip_exclusive_products;
                }
            }
        }
    }

    /**
     * The current user's own record, held in the mine field.
     */
    public static class MineBean {
        private String expirydate;
        /**
         * A primitive int, so an unset grade reads as 0 rather than null and cannot be told apart
         * from an explicit 0.
         */
        private int grade;
        private String phone;

        public String getExpirydate() {
            return expirydate;
        }

        public int getGrade() {
            return grade;
        }

        public String getPhone() {
            return phone;
        }

        public void setExpirydate(String expirydate) {
            this.expirydate = expirydate;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One privilege row: a title and three text columns, stored verbatim.
     */
    public static class VipBean {
        private String corporate_vip;
        private String no_vip;
        private String title;
        private String vip;

        public String getCorporate_vip() {
            return corporate_vip;
        }

        public String getNo_vip() {
            return no_vip;
        }

        public String getTitle() {
            return title;
        }

        public String getVip() {
            return vip;
        }

        public void setCorporate_vip(String corporate_vip) {
            this.corporate_vip = corporate_vip;
        }

        public void setNo_vip(String no_vip) {
            this.no_vip = no_vip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }
    /**
     * Element type of the price-config list; id and price are Integer wrappers, so both may be
     * null and need a null check before arithmetic or unboxing to int.
     */
    public static class Bean{
        private String content;
        private Integer id;
        private Integer price;
        private String title;

        public String getContent() {
            return content;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
