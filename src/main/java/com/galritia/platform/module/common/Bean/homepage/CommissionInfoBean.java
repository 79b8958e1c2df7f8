/*
 * Carries a single text value, info, set and returned unchanged.
 */
package com.galritia.platform.module.common.Bean.homepage;

public class CommissionInfoBean {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
