/*
 * Holds a boolean status with two text fields, info and context; the status getter is isStatus(),
 * and an unset status reads as false.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.io.Serializable;

public class CostRelatedBean implements Serializable {
    private boolean status;
    private String info;
    private String context;

    public boolean isStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getContext() {
        return context;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
