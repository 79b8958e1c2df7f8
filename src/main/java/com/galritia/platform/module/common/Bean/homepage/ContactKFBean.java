/*
 * Holds a name, phone and qr_code as text, set and returned unchanged; keeping phone as text
 * leaves leading zeros and a plus sign intact.
 */
package com.galritia.platform.module.common.Bean.homepage;

public class ContactKFBean {
    private String name;
    private String phone;
    private String qr_code;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
