package com.galritia.platform.v2.module;

/**
 * A partner (shareholder) of a company.
 */
public class PartnersBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
