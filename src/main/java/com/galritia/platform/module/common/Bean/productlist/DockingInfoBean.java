/*
 * Holds one record of twenty flat fields, mixing text, int and boolean types with no logic between
 * them. Values such as months, price, bond and the two amounts are kept as strings, while level
 * and novip_buy are ints and needbuy and allow are booleans. Related fields such as needbuy,
 * novip_buy, allow and can_buy are independent, and nothing here computes one from another.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.io.Serializable;
import java.util.List;

public class DockingInfoBean implements Serializable {

    private String mobile;
    private String dock;
    /**
     * months is a String here but an int in DockInfoListBean.ContactsBean, so moving a value
     * between the two needs parsing, e.g. "12" to 12.
     */
    private String months;
    private String no_vip_amount;
    private String price;
    private String cid;
    /**
     * A primitive boolean, like allow, so both read as false until set.
     */
    private boolean needbuy;
    private String area_name;
    private String business_content;
    private String bond;
    private int novip_buy;
    private String auth;
    private String type_img;
    private String vip_amount;
    private String product;
    /**
     * media is a plain String, not a MediaBean.
     */
    private String media;
    private int level;
    private String dock_num;
    private boolean allow;
    /**
     * can_buy is text while needbuy and allow are booleans; nothing converts between them.
     */
    private String can_buy;

    /**
     * The boolean getters use the get prefix (getAllow, getNeedbuy) rather than is; JavaBeans
     * introspection accepts both, so the properties are still allow and needbuy.
     */
    public boolean getAllow() {
        return allow;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAuth() {
        return auth;
    }

    public String getBond() {
        return bond;
    }

    public String getBusiness_content() {
        return business_content;
    }

    public String getCan_buy() {
        return can_buy;
    }

    public String getCid() {
        return cid;
    }

    public String getDock() {
        return dock;
    }

    public String getDock_num() {
        return dock_num;
    }

    public int getLevel() {
        return level;
    }

    public String getMedia() {
        return media;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMonths() {
        return months;
    }

    public boolean getNeedbuy() {
        return needbuy;
    }

    public String getNo_vip_amount() {
        return no_vip_amount;
    }

    public int getNovip_buy() {
        return novip_buy;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getType_img() {
        return type_img;
    }

    public String getVip_amount() {
        return vip_amount;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public void setBusiness_content(String business_content) {
        this.business_content = business_content;
    }

    public void setCan_buy(String can_buy) {
        this.can_buy = can_buy;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }

    public void setDock_num(String dock_num) {
        this.dock_num = dock_num;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setNeedbuy(boolean needbuy) {
        this.needbuy = needbuy;
    }

    public void setNo_vip_amount(String no_vip_amount) {
        this.no_vip_amount = no_vip_amount;
    }

    public void setNovip_buy(int novip_buy) {
        this.novip_buy = novip_buy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setType_img(String type_img) {
        this.type_img = type_img;
    }

    public void setVip_amount(String vip_amount) {
        this.vip_amount = vip_amount;
    }


    /**
     * A non-static inner class holding image and video lists of strings; each instance needs an
     * enclosing DockingInfoBean, e.g. info.new MediaBean(), and both lists start as null.
     */
    public class MediaBean {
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
