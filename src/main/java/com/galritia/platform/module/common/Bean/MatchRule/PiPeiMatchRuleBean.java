/*
 * Gathers the whole input for a match: a PersonalInforBean, an int identityType, vehicle and
 * property lists, and a CompanyInforBean. The vehicle and property lists each have a boolean
 * saying whether that section was filled. Each flag is set separately from its list, so a true
 * flag with a null or empty list is possible, and callers must check both.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean writes every nested bean; all four nested types implement Serializable,
 * and each list's run-time List class must be serializable too.
 */
public class PiPeiMatchRuleBean implements Serializable {
    private PersonalInforBean personalInforBean;  //个人信息

    private int identityType;// 当前身份

    /**
     * The field is isVehicleInfor, but its accessors are isVehicleInfor() and setVehicleInfor(),
     * so accessor-based mappers see the property vehicleInfor. The same applies to
     * isPropertyInfor.
     */
    private boolean isVehicleInfor; //是否填写过车辆信息

    private List<VehicleInforBean> listVehicle; //车辆信息的列表

    private boolean isPropertyInfor; //是否填写过物产信息

    private List<PropertyInforBean> listProperty; //物产信息列表

    private CompanyInforBean companyInfor; //公司经营信息

    public CompanyInforBean getCompanyInfor() {
        return companyInfor;
    }

    public int getIdentityType() {
        return identityType;
    }

    public List<PropertyInforBean> getListProperty() {
        return listProperty;
    }

    public List<VehicleInforBean> getListVehicle() {
        return listVehicle;
    }

    public PersonalInforBean getPersonalInforBean() {
        return personalInforBean;
    }

    public boolean isPropertyInfor() {
        return isPropertyInfor;
    }

    public boolean isVehicleInfor() {
        return isVehicleInfor;
    }

    public void setCompanyInfor(CompanyInforBean companyInfor) {
        this.companyInfor = companyInfor;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setListProperty(List<PropertyInforBean> listProperty) {
        this.listProperty = listProperty;
    }

    public void setListVehicle(List<VehicleInforBean> listVehicle) {
        this.listVehicle = listVehicle;
    }

    public void setPersonalInforBean(PersonalInforBean personalInforBean) {
        this.personalInforBean = personalInforBean;
    }

    public void setPropertyInfor(boolean propertyInfor) {
        isPropertyInfor = propertyInfor;
    }

    public void setVehicleInfor(boolean vehicleInfor) {
        isVehicleInfor = vehicleInfor;
    }
}
