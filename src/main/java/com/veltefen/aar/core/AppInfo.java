/*
 * Mutable holder for an app record's status, code, mode, title, priority, summary and SDK version,
 * read and written through plain getters and setters. Unset, status and priority are 1, mode and
 * code are 0, sdkVersion is "4.0", and title and summary are null.
 */
package com.veltefen.aar.core;

public class AppInfo {
    public int status = 1;

    public int code;

    public int mode = 0;

    public String title;

    public int priority = 1;

    public String summary;

    public String sdkVersion = "4.0";

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public int getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public String getSummary() {
        return summary;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Every setter names its parameter mode but writes the field it is named after.
     */
    public void setStatus(int mode) {
        this.status = mode;
    }

    public void setCode(int mode) {
        this.code = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTitle(String mode) {
        this.title = mode;
    }

    public void setPriority(int mode) {
        this.priority = mode;
    }

    public void setSummary(String mode) {
        this.summary = mode;
    }

    public void setSdkVersion(String mode) {
        this.sdkVersion = mode;
    }
}
