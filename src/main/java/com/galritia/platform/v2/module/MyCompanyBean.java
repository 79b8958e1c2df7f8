/*
 * Wraps a list of companies, each with string id, name and is_check fields. isCheck turns is_check
 * into a boolean.
 */
package com.galritia.platform.v2.module;

import android.text.TextUtils;

import java.util.List;

public class MyCompanyBean {
    private List<CompanyBean> list;

    public List<CompanyBean> getList() {
        return list;
    }

    public void setList(List<CompanyBean> list) {
        this.list = list;
    }

    /**
     * All three fields are strings, including id, so callers compare ids as text.
     */
    public static class CompanyBean {
        private String id;
        private String is_check;
        private String name;

        public String getId() {
            return id;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }
        /**
         * TextUtils.equals makes a null is_check return false instead of throwing. Only the exact
         * string "1" counts, so "01" or " 1" also give false.
         */
        public boolean isCheck(){
            return TextUtils.equals(is_check, "1");
        }
        public void setId(String id) {
            this.id = id;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
