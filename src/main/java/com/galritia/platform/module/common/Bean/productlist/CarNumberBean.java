/*
 * Holds one region's id and name and its list of letter codes, each a CarcodeBean with its own id
 * and name. All values are text, set and returned unchanged, and the list getter returns the
 * stored list itself.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.util.List;

/**
 * A plate region with its letter codes, for the plate picker.
 */
public class CarNumberBean {
    private List<CarcodeBean> carcode;
    private String id;
    private String name;

    public List<CarcodeBean> getCarcode() {
        return carcode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCarcode(List<CarcodeBean> carcode) {
        this.carcode = carcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One code entry; both fields are text and null until set.
     */
    public static class CarcodeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
