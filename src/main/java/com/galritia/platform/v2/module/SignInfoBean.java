/*
 * Holds the image paths of a signing record as a plain list of strings, null until set.
 */
package com.galritia.platform.v2.module;

import java.util.List;

/**
 * Signing record: image paths.
 */
public class SignInfoBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
