/*
 * Holds one chart point: a long time, a type name and a float value, stored and returned
 * unchanged; unset numeric fields read as 0.
 */
package com.galritia.platform.module.common.Bean.pocketbook;

import java.io.Serializable;

public class YearChartBean implements Serializable {

    private long time;
    private String typeName;
    private float value;

    public long getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public float getValue() {
        return value;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
