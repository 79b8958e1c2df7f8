/*
 * Carries a product-matching result in four outcome groups, each made of a count kept as text and
 * a list of ListBean rows. It also declares ProductCategory, a category entry with a subscribe
 * flag and a local check state. All three types only store and return what they are given: no
 * method counts, sorts, checks or converts anything. Any tie between a count and its list, or
 * between a min and its max, has to be kept by whoever fills them.
 */
package com.galritia.platform.module.common.Bean.productmatch;

import java.util.List;

/**
 * Products matched to a customer, split by outcome, with the count of each outcome.
 */
public class ProductMatchBean {
    /**
     * The counts are Strings, not numbers, so callers must parse them. Nothing here keeps accept
     * equal to the size of accept_list, or any other count equal to its list's size.
     */
    private String accept;
    /**
     * Every list field starts as null rather than empty, so readers must check for null. The
     * setters store the caller's list itself, so later changes to that list show through.
     */
    private List<ListBean> accept_list;
    private String matched;
    /**
     * Unlike the other three lists, this one is reached through getList and setList rather than a
     * name ending in _list.
     */
    private List<ListBean> list;
    private String mismatch;
    private List<ListBean> mismatch_list;
    private String reject;
    private List<ListBean> reject_list;

    public String getAccept() {
        return accept;
    }

    public List<ListBean> getAccept_list() {
        return accept_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMatched() {
        return matched;
    }

    public String getMismatch() {
        return mismatch;
    }

    public List<ListBean> getMismatch_list() {
        return mismatch_list;
    }

    public String getReject() {
        return reject;
    }

    public List<ListBean> getReject_list() {
        return reject_list;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public void setAccept_list(List<ListBean> accept_list) {
        this.accept_list = accept_list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMatched(String matched) {
        this.matched = matched;
    }

    public void setMismatch(String mismatch) {
        this.mismatch = mismatch;
    }

    public void setMismatch_list(List<ListBean> mismatch_list) {
        this.mismatch_list = mismatch_list;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setReject_list(List<ListBean> reject_list) {
        this.reject_list = reject_list;
    }

    /**
     * One matched product, with each range held as a pair of texts. A min may be larger than its
     * max, or one of the two may be missing, since nothing compares them.
     */
    public static class ListBean {
        /**
         * Each _min/_max pair is kept as two separate Strings with no unit or format attached. For
         * example, fee_rate_min and fee_rate_max come back exactly as they were set.
         */
        private String apply_deadline_max;
        private String apply_deadline_min;
        private String apply_lines_max;
        private String apply_lines_min;
        /**
         * cid also appears on ProductCategory. Nothing in these classes links the two, so any
         * matching by cid happens outside them.
         */
        private String cid;
        private String examine_max;
        private String examine_min;
        private String fee_rate_max;
        private String fee_rate_min;
        private String id;
        private String logo;
        private String name;

        public String getApply_deadline_max() {
            return apply_deadline_max;
        }

        public String getApply_deadline_min() {
            return apply_deadline_min;
        }

        public String getApply_lines_max() {
            return apply_lines_max;
        }

        public String getApply_lines_min() {
            return apply_lines_min;
        }

        public String getCid() {
            return cid;
        }

        public String getExamine_max() {
            return examine_max;
        }

        public String getExamine_min() {
            return examine_min;
        }

        public String getFee_rate_max() {
            return fee_rate_max;
        }

        public String getFee_rate_min() {
            return fee_rate_min;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setApply_deadline_max(String apply_deadline_max) {
            this.apply_deadline_max = apply_deadline_max;
        }

        public void setApply_deadline_min(String apply_deadline_min) {
            this.apply_deadline_min = apply_deadline_min;
        }

        public void setApply_lines_max(String apply_lines_max) {
            this.apply_lines_max = apply_lines_max;
        }

        public void setApply_lines_min(String apply_lines_min) {
            this.apply_lines_min = apply_lines_min;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setExamine_max(String examine_max) {
            this.examine_max = examine_max;
        }

        public void setExamine_min(String examine_min) {
            this.examine_min = examine_min;
        }

        public void setFee_rate_max(String fee_rate_max) {
            this.fee_rate_max = fee_rate_max;
        }

        public void setFee_rate_min(String fee_rate_min) {
            this.fee_rate_min = fee_rate_min;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A product category. is_subscribe 1: subscribed. check is the local selection state of the lists.
     */
    public static class ProductCategory {
        /**
         * Starts false and changes only through setCheck, so a freshly made category is always
         * unchecked whatever was selected on an earlier instance.
         */
        private boolean check;
        private String cid;
        private String icon;
        /**
         * An int, unlike the String counts above: 1 means subscribed, and a new instance holds 0
         * until setIs_subscribe is called.
         */
        private int is_subscribe;
        private String name;

        public boolean isCheck() {
            return check;
        }

        public String getCid() {
            return cid;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        public String getName() {
            return name;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
