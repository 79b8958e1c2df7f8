/*
 * Pairs a pid with a val; both fields are public, so code can assign them without the setters.
 */
package com.galritia.platform.module;

public class FilterBean {

    public String pid;
    public String val;


    public String getPid() {
        return pid;
    }

    public String getVal() {
        return val;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
