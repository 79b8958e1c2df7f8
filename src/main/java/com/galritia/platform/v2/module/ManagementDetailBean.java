/*
 * Models a company's registration details and turns them into an ordered list of display rows.
 * Plain getters and setters hold the fields. getAddress, getBusiness, getProfile and getScope
 * return the placeholder 暂无 when their field is null or empty. convertAdapterList builds rows from
 * label/value pairs, multi-value entries and spacer markers in a fixed order: first shareholders,
 * then identity fields, then registration fields. Only the rows built through these four getters
 * get the placeholder; other rows pass nulls through.
 */
package com.galritia.platform.v2.module;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagementDetailBean {
    private String address;
    private String belong_org;
    private String business;
    private String check_date;
    private String credit_no;
    private String econ_kind;
    private String end_date;
    private String logo;
    private String name;
    private String oper_name;
    private String org_no;
    private String profile;
    private String reg_no;
    private String regist_capi;
    private String regist_capi_new;
    private String scope;
    private String start_date;
    private String status;
    private String term_end;
    private String term_start;
    /**
     * Read only for each element's name when building shareholder rows; a null list simply
     * produces no shareholder rows.
     */
    private List<PartnersBean> partners;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one yields the placeholder.
     * The same rule holds for business, profile and scope.
     */
    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            return "暂无";
        }
        return address;
    }

    public String getBelong_org() {
        return belong_org;
    }

    public String getBusiness() {
        if (TextUtils.isEmpty(business)) {
            return "暂无";
        }
        return business;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getCredit_no() {
        return credit_no;
    }

    public String getEcon_kind() {
        return econ_kind;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOper_name() {
        return oper_name;
    }

    public String getOrg_no() {
        return org_no;
    }

    public List<PartnersBean> getPartners() {
        return partners;
    }

    public String getProfile() {
        if (TextUtils.isEmpty(profile)) {
            return "暂无";
        }
        return profile;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getRegist_capi() {
        return regist_capi;
    }

    public String getRegist_capi_new() {
        return regist_capi_new;
    }

    public String getScope() {
        if (TextUtils.isEmpty(scope)) {
            return "暂无";
        }
        return scope;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getTerm_end() {
        return term_end;
    }

    public String getTerm_start() {
        return term_start;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBelong_org(String belong_org) {
        this.belong_org = belong_org;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public void setCredit_no(String credit_no) {
        this.credit_no = credit_no;
    }

    public void setEcon_kind(String econ_kind) {
        this.econ_kind = econ_kind;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOper_name(String oper_name) {
        this.oper_name = oper_name;
    }

    public void setOrg_no(String org_no) {
        this.org_no = org_no;
    }

    public void setPartners(List<PartnersBean> partners) {
        this.partners = partners;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    public void setRegist_capi(String regist_capi) {
        this.regist_capi = regist_capi;
    }

    public void setRegist_capi_new(String regist_capi_new) {
        this.regist_capi_new = regist_capi_new;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm_end(String term_end) {
        this.term_end = term_end;
    }

    public void setTerm_start(String term_start) {
        this.term_start = term_start;
    }

    /**
     * Holds a label and value for one display row; it is immutable after construction.
     */
    public static class PairInfoBean {
        private String key;
        private String value;

        public PairInfoBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Has the same shape as PairInfoBean and differs only in type. A consumer of the list can tell
     * the two apart with instanceof. convertAdapterList uses this type for the profile, address
     * and scope.
     */
    public static class MultiInfoBean {
        private String key;
        private String value;

        public MultiInfoBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Carries no data; only its position in the row list matters, where it separates the row
     * groups.
     */
    public static class SpaceBean {
    }

    /**
     * Example: with two partners the list holds 2 shareholder rows, a spacer, 9 identity rows, a
     * spacer and 8 registration rows, 21 in all. A null or empty partners list gives 19. Each call
     * builds a new list.
     */
    public List<Object> convertAdapterList() {
        List<Object> result = new ArrayList();
        // The null check sits in the loop condition, so a missing partners list skips the loop
        // instead of throwing.
        for (int i = 0; partners != null && i < partners.size(); i++) {
            // Numbers shareholders from 1, so index 0 becomes the label with 1. The default locale
            // is used for the digit.
            String key = String.format(Locale.getDefault(), "股东%d：", i + 1);
            result.add(new PairInfoBean(key, partners.get(i).getName()));
        }
        // The spacer is added even when no shareholder rows were produced, so the list always
        // starts with one when partners is empty.
        result.add(new SpaceBean());

        result.add(new PairInfoBean("公司名称：", name));
        result.add(new PairInfoBean("法人：", oper_name));
        result.add(new PairInfoBean("统一社会信用代码：", credit_no));
        result.add(new PairInfoBean("组织机构代码：", org_no));
        result.add(new PairInfoBean("工商注册号：", reg_no));
        result.add(new PairInfoBean("成立时间：", start_date));
        // Joins the start and end of the term around a fixed separator into one value. Neither
        // side gets the placeholder, because both reads bypass the empty check.
        result.add(new PairInfoBean("营业期限：", term_start + " 至 " + getTerm_end()));
        result.add(new PairInfoBean("行业：", getBusiness()));
        // getProfile is used so an empty profile shows the placeholder instead of a blank value.
        result.add(new MultiInfoBean("公司简介：", getProfile()));

        result.add(new SpaceBean());

        result.add(new PairInfoBean("企业类型：", econ_kind));
        result.add(new PairInfoBean("注册资本：", regist_capi));
        result.add(new PairInfoBean("登记状态：", status));
        result.add(new PairInfoBean("所属工商局：", belong_org));
        result.add(new PairInfoBean("核准日期：", check_date));
        // This row always shows the placeholder; no field feeds it.
        result.add(new PairInfoBean("金融顾问：", "暂无"));
        result.add(new MultiInfoBean("注册地址：", getAddress()));
        result.add(new MultiInfoBean("经营范围：", getScope()));
        // The order of rows in the result is the display order; reordering the add calls above
        // changes what an adapter shows.
        return result;
    }

}
