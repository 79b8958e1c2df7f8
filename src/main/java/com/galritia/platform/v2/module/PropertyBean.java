/*
 * Holds one property record: an int id and strings for the owner, the nature of the property, the
 * address and other notes. Each field has a plain getter and setter with no checks.
 */
package com.galritia.platform.v2.module;

public class PropertyBean {
    private int id;
    private String other;
    private String owner;
    private String property_nature;
    /**
     * The field and accessor names are spelled specofic; renaming either one changes the bean's
     * accessor names.
     */
    private String specofic_addr;

    public int getId() {
        return id;
    }

    public String getOther() {
        return other;
    }

    public String getOwner() {
        return owner;
    }

    public String getProperty_nature() {
        return property_nature;
    }

    public String getSpecofic_addr() {
        return specofic_addr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProperty_nature(String property_nature) {
        this.property_nature = property_nature;
    }

    public void setSpecofic_addr(String specofic_addr) {
        this.specofic_addr = specofic_addr;
    }
}
