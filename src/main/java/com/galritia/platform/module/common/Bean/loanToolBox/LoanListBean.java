package com.galritia.platform.module.common.Bean.loanToolBox;

import java.io.Serializable;

/**
 * A loan tool entry; passed to the map screen as a Serializable extra.
 */
public class LoanListBean implements Serializable {
    private String image;
    private String tid;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
