/*
 * Wraps the user's product list; each ProductItem carries a product's pid, name and logo, ranges
 * for deadline, amount and fee rate, a review time, counts and flags. Every range end is text
 * stored as given, so no min is checked against its max and no value is parsed.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

import java.util.List;

public class PersonalProductBean {
    private List<ProductItem> list;

    public List<ProductItem> getList() {
        return list;
    }

    public void setList(List<ProductItem> list) {
        this.list = list;
    }

    /**
     * online "1": on sale. is_lending 2: a non-lending product, shown by its describe text.
     */
    public static class ProductItem {
        /**
         * The min and max pairs below are separate strings; a caller showing a range such as "3"
         * to "12" joins them itself, and an end never set stays null.
         */
        private String apply_deadline_max;
        private String apply_deadline_min;
        private String apply_lines_max;
        private String apply_lines_min;
        /**
         * browse and comment are counts held as text; adding or comparing them needs a parse,
         * which fails on null or non-numeric text.
         */
        private String browse;
        private String comment;
        /**
         * describe is stored whether or not is_lending is 2; choosing when to show it is left to
         * the caller.
         */
        private String describe;
        private String examine_max;
        private String fee_rate_max;
        private String fee_rate_min;
        /**
         * An int, unlike the text flag online, so it is compared as a number, as in is_lending ==
         * 2; never set, it reads 0.
         */
        private int is_lending;
        private String logo;
        private String match;
        private String name;
        /**
         * A text flag: "1".equals(online) stays false instead of throwing when online is null.
         */
        private String online;
        /**
         * pid is the only identifier this item carries.
         */
        private String pid;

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

        public String getBrowse() {
            return browse;
        }

        public String getComment() {
            return comment;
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

        public int getIs_lending() {
            return is_lending;
        }

        public String getLogo() {
            return logo;
        }

        public String getMatch() {
            return match;
        }

        public String getName() {
            return name;
        }

        public String getOnline() {
            return online;
        }

        public String getPid() {
            return pid;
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

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public void setComment(String comment) {
            this.comment = comment;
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

        public void setIs_lending(int is_lending) {
            this.is_lending = is_lending;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
