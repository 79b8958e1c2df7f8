/*
 * Describes one function entry: an icon resource id, a display name, a target class and two hide
 * flags. All of them can still be changed after construction.
 */
package com.galritia.platform.v2.module;

public class MyFunctionBean {
    private int icon;
    private String name;
    /**
     * Any Class<?> is accepted; nothing here checks what kind of class it is.
     */
    private Class<?> clazz;
    private boolean isHide;
    private boolean isHideCode;

    /**
     * Leaves isHideCode at its default of false; use the five-argument form to set it.
     */
    public MyFunctionBean(int icon, String name, Class<?> clazz, boolean isHide) {
        this.icon = icon;
        this.name = name;
        this.clazz = clazz;
        this.isHide = isHide;
    }

    /**
     * Sets all five fields, including isHideCode.
     */
    public MyFunctionBean(int icon, String name, Class<?> clazz, boolean isHide, boolean isHideCode) {
        this.icon = icon;
        this.name = name;
        this.clazz = clazz;
        this.isHide = isHide;
        this.isHideCode = isHideCode;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isHideCode() {
        return isHideCode;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHideCode(boolean hideCode) {
        isHideCode = hideCode;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
