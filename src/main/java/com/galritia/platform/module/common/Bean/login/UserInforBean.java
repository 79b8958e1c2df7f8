package com.galritia.platform.module.common.Bean.login;

import java.util.List;

/**
 * The signed-in user. grade "0" normal, "1" member.
 */
public class UserInforBean {
    private List<DefCompanyInfo> company_info;
    private String grade;
    private String invitation_code;
    private String phone;
    private String service_tel;

    public List<DefCompanyInfo> getCompany_info() {
        return company_info;
    }

    public String getGrade() {
        return grade;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getService_tel() {
        return service_tel;
    }

    public void setCompany_info(List<DefCompanyInfo> company_info) {
        this.company_info = company_info;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    /**
     * The phone number for display, with its middle digits hidden: "13812345678" gives
     * "138****5678". A number shorter than 8 digits is shown as it is; no number gives "".
     */
    public String hidePhone() {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
