package com.galritia.platform.module;

/**
 * One banner entry: the full URL of an image or a video. viewType 1 shows it as an image, 2 plays
 * it as a video; the banner adapters read the field directly.
 */
public class DataBean {
    private String imageUrl;
    public int viewType;

    public DataBean(String imageUrl, int viewType) {
        this.imageUrl = imageUrl;
        this.viewType = viewType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
