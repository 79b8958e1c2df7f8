/*
 * Describes the home page's recommended products as a list of EcommendItme entries. Each entry
 * combines a product id, name and company icon with three RangeBean ranges and one RateBean rate.
 * RangeBean keeps its bounds as strings for direct display, while RateBean keeps floats so they
 * can be formatted as numbers. min and max are stored as given, with no ordering enforced.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

/**
 * Recommended products of the home page.
 */
public class EcommendBean {
    private List<EcommendItme> list;

    public List<EcommendItme> getList() {
        return list;
    }

    public void setList(List<EcommendItme> list) {
        this.list = list;
    }

    public static class EcommendItme {
        /**
         * apply_deadline, apply_lines and examine share RangeBean, so each is a min–max pair of
         * strings and is null until set.
         */
        private RangeBean apply_deadline;
        private RangeBean apply_lines;
        private String company_icon;
        private RangeBean examine;
        /**
         * fee_rate is the only numeric range of the three-plus-one; see RateBean for how it
         * formats.
         */
        private RateBean fee_rate;
        private String pid;
        private String product_name;

        public RangeBean getApply_deadline() {
            return apply_deadline;
        }

        public RangeBean getApply_lines() {
            return apply_lines;
        }

        public String getCompany_icon() {
            return company_icon;
        }

        public RangeBean getExamine() {
            return examine;
        }

        public RateBean getFee_rate() {
            return fee_rate;
        }

        public String getPid() {
            return pid;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setApply_deadline(RangeBean apply_deadline) {
            this.apply_deadline = apply_deadline;
        }

        public void setApply_lines(RangeBean apply_lines) {
            this.apply_lines = apply_lines;
        }

        public void setCompany_icon(String company_icon) {
            this.company_icon = company_icon;
        }

        public void setExamine(RangeBean examine) {
            this.examine = examine;
        }

        public void setFee_rate(RateBean fee_rate) {
            this.fee_rate = fee_rate;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }
    }

    /**
     * A min-max range shown as text (amount, term, days).
     */
    public static class RangeBean {
        /**
         * Strings, so values such as "1000" or "1,000" display exactly as given; comparing them as
         * numbers needs parsing first.
         */
        private String max;
        private String min;

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }

    /**
     * The fee rate range; numeric because it is formatted with %.2f.
     */
    public static class RateBean {
        /**
         * Floats default to 0.0f, so an unset rate formats as 0.00; with %.2f, 0.5f prints as 0.50
         * and 1.234f as 1.23.
         */
        private float max;
        private float min;

        public float getMax() {
            return max;
        }

        public float getMin() {
            return min;
        }

        public void setMax(float max) {
            this.max = max;
        }

        public void setMin(float min) {
            this.min = min;
        }
    }
}
