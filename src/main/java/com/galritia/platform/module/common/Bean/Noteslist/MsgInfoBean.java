/*
 * Carries the content, image and time of a single message as strings behind plain accessors. Each
 * field stays null until set, and time is kept as text, never parsed.
 */
package com.galritia.platform.module.common.Bean.Noteslist;

public class MsgInfoBean {
    private String content;
    private String image;
    private String time;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
