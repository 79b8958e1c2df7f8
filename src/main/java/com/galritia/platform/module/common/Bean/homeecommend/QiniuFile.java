package com.galritia.platform.module.common.Bean.homeecommend;

/**
 * One local image to upload: its file path, the key to store it under and the upload token.
 */
public class QiniuFile {
    private String key;
    private String path;
    private String token;

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getToken() {
        return token;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
