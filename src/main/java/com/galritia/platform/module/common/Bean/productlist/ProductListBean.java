/*
 * Wraps the product list; each ListBean is one product's summary with id, name, logo, describe,
 * remarks and text ranges for deadline, amount, fee rate and the upper review time. Values are
 * stored and returned as given, with no parsing or checks, and the getter returns the stored list
 * itself.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.util.List;

public class ProductListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike ProductInfoBean and its parts, this entry does not implement Serializable, so it
     * cannot go into an Intent extra as one.
     */
    public static class ListBean {
        /**
         * Each min and max pair is two separate strings; nothing checks that min does not exceed
         * max, and an end never set reads null.
         */
        private String apply_deadline_max;
        private String apply_deadline_min;
        private String apply_lines_max;
        private String apply_lines_min;
        private String describe;
        private String examine_max;
        /**
         * Fee rates are text, so a figure like "0.5" needs parsing before arithmetic, and that
         * parse fails on null or empty text.
         */
        private String fee_rate_max;
        private String fee_rate_min;
        /**
         * The identifier here is named id, while ProductInfoBean.ProductBean names its own
         * product_id.
         */
        private String id;
        private String logo;
        private String name;
        /**
         * remarks and describe are free text passed through unchanged.
         */
        private String remarks;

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

        public String getDescribe() {
            return describe;
        }

        public String getExamine_max() {
            return examine_max;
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

        public String getRemarks() {
            return remarks;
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

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setExamine_max(String examine_max) {
            this.examine_max = examine_max;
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

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
