package com.galritia.platform.module.common.Bean.homeecommend;

/**
 * Result of one upload: type 0 means stored under key.
 */
public class QiniuParm {
    private String key;
    private int type;

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }
}
