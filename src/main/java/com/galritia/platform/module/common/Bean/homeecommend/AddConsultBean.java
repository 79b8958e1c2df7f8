package com.galritia.platform.module.common.Bean.homeecommend;

/**
 * Id of the consultation order just added.
 */
public class AddConsultBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
