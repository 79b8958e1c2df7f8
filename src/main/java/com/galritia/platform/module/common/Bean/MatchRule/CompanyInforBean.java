/*
 * Carries one company's operating details as fourteen String fields, each with a getter and setter
 * that store and return the value unchanged. Amounts, dates and addresses alike are kept as text,
 * so no parsing, range check or unit is applied here, and any field never set stays null. Being
 * Serializable lets the whole object travel inside PiPeiMatchRuleBean, whose companyInfor field
 * holds one.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change no longer read back.
 */
public class CompanyInforBean implements Serializable {
    /**
     * The private flow, public flow and totalFlow fields are stored separately; nothing here
     * computes one from the others or checks that they agree.
     */
    private String toPrivateFlow; //对私流水

    private String operationsInvolved; //运营涉及地区

    private String toTheRiver;//对公流水

    private String belongIndustry; //所属行业

    private String mainBusiness; //主营业务

    /**
     * A free-form string; no date format is imposed, so callers must agree on one.
     */
    private String registrationTime; //注册时间

    private String companyLiabilities; //公司负债

    private String registeredAddress; //注册地址

    /**
     * Kept as text, so a value such as "1,000" is stored exactly as given, and any numeric
     * comparison must parse it first.
     */
    private String amountPaid;//缴纳金额

    private String officeAddress; //办公地址

    private String shareholdersInvolved; //股东涉及地区

    private String mainPartner;   //主要合作方或主要产品

    private String netProfit;//净利润

    private String totalFlow; //总流水

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getBelongIndustry() {
        return belongIndustry;
    }

    public String getCompanyLiabilities() {
        return companyLiabilities;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public String getMainPartner() {
        return mainPartner;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getOperationsInvolved() {
        return operationsInvolved;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public String getShareholdersInvolved() {
        return shareholdersInvolved;
    }

    public String getToPrivateFlow() {
        return toPrivateFlow;
    }

    public String getToTheRiver() {
        return toTheRiver;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBelongIndustry(String belongIndustry) {
        this.belongIndustry = belongIndustry;
    }

    public void setCompanyLiabilities(String companyLiabilities) {
        this.companyLiabilities = companyLiabilities;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public void setMainPartner(String mainPartner) {
        this.mainPartner = mainPartner;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOperationsInvolved(String operationsInvolved) {
        this.operationsInvolved = operationsInvolved;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setShareholdersInvolved(String shareholdersInvolved) {
        this.shareholdersInvolved = shareholdersInvolved;
    }

    public void setToPrivateFlow(String toPrivateFlow) {
        this.toPrivateFlow = toPrivateFlow;
    }

    public void setToTheRiver(String toTheRiver) {
        this.toTheRiver = toTheRiver;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }
}
