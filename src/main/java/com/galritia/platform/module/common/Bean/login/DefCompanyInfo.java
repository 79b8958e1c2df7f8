/*
 * Holds a company's id, name and the user's identify code, all as text; an identify value other
 * than "1" or "2", null included, is stored as given, since nothing here rejects it.
 */
package com.galritia.platform.module.common.Bean.login;

/**
 * identify: "1" legal person, "2" director.
 */
public class DefCompanyInfo {
    private String id;
    private String identify;
    private String name;

    public String getId() {
        return id;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setName(String name) {
        this.name = name;
    }
}
