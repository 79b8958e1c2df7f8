/*
 * Carries one person's profile for the matching input, where PiPeiMatchRuleBean holds one as
 * personalInforBean. The profile covers age, gender, employer, income, social security and housing
 * fund details. Most values are Strings stored unchanged, while gender, maritalStatus and
 * socialSecurity are ints. The ints default to 0 and the Strings to null when never set. Every
 * field is public and also has a getter and setter, so code may read or write either way with the
 * same effect.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so field changes alter the JVM-derived one and
 * stop older serialized copies from reading back.
 */
public class PersonalInforBean implements Serializable {
    /**
     * Age is text, not a number, so sorting or comparing it needs a parse first: as strings, "9"
     * sorts after "10".
     */
    public String age;    //年龄

    /**
     * An int code whose meanings are not defined here; an unset value reads 0, the same as an
     * explicit 0.
     */
    public int gender; //性别

    public String corporateName; //公司名称

    public String officeAddress; //办公地址

    public String householdRegister; //户籍所在地

    public String wageIncome; //工资收入

    /**
     * The continuity and payer fields for the employer and for social security come in parallel
     * pairs; each is set on its own, and nothing checks one against the other.
     */
    public String paidContinuously; //公司连续缴纳

    public String companyType;  //公司性质

    public String monthlyIncrease;  //公积金月汇款

    public String paidCurrentCompany; //现公司由谁缴纳

    public String otherIncome; //其他收入

    public String socialPaidContinuously; //社保连续缴纳

    public String accumulationFund; //公积金基数

    public String socialPaidCurrentCompany; //社保由谁缴纳

    /**
     * Not computed from wageIncome or otherIncome; all three are stored as given, so they can
     * disagree.
     */
    public String grossIncome; //工资总收入

    public String paymentBase;//缴纳基数

    /**
     * Like gender, maritalStatus and socialSecurity are int codes not defined in this class, and
     * they read 0 until set.
     */
    public int maritalStatus; //婚姻状况

    public int socialSecurity; //是否有社保
    
    public String individualsBusiness;//个体户生意


    public String getAccumulationFund() {
        return accumulationFund;
    }

    public String getAge() {
        return age;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public int getGender() {
        return gender;
    }

    public String getGrossIncome() {
        return grossIncome;
    }

    public String getHouseholdRegister() {
        return householdRegister;
    }

    public String getIndividualsBusiness() {
        return individualsBusiness;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public String getMonthlyIncrease() {
        return monthlyIncrease;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getOtherIncome() {
        return otherIncome;
    }

    public String getPaidContinuously() {
        return paidContinuously;
    }

    public String getPaidCurrentCompany() {
        return paidCurrentCompany;
    }

    public String getPaymentBase() {
        return paymentBase;
    }

    public String getSocialPaidContinuously() {
        return socialPaidContinuously;
    }

    public String getSocialPaidCurrentCompany() {
        return socialPaidCurrentCompany;
    }

    public int getSocialSecurity() {
        return socialSecurity;
    }

    public String getWageIncome() {
        return wageIncome;
    }

    public void setAccumulationFund(String accumulationFund) {
        this.accumulationFund = accumulationFund;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrossIncome(String grossIncome) {
        this.grossIncome = grossIncome;
    }

    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    public void setIndividualsBusiness(String individualsBusiness) {
        this.individualsBusiness = individualsBusiness;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMonthlyIncrease(String monthlyIncrease) {
        this.monthlyIncrease = monthlyIncrease;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOtherIncome(String otherIncome) {
        this.otherIncome = otherIncome;
    }

    public void setPaidContinuously(String paidContinuously) {
        this.paidContinuously = paidContinuously;
    }

    public void setPaidCurrentCompany(String paidCurrentCompany) {
        this.paidCurrentCompany = paidCurrentCompany;
    }

    public void setPaymentBase(String paymentBase) {
        this.paymentBase = paymentBase;
    }

    public void setSocialPaidContinuously(String socialPaidContinuously) {
        this.socialPaidContinuously = socialPaidContinuously;
    }

    public void setSocialPaidCurrentCompany(String socialPaidCurrentCompany) {
        this.socialPaidCurrentCompany = socialPaidCurrentCompany;
    }

    public void setSocialSecurity(int socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public void setWageIncome(String wageIncome) {
        this.wageIncome = wageIncome;
    }
}
