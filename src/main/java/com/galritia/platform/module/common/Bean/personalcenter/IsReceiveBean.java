/*
 * Keeps three int claim values, all 0 until set, so a freshly built bean reads as nothing claimed
 * and zero days needed. It is Serializable with no declared serialVersionUID, so the runtime
 * derives one from the class shape.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

import java.io.Serializable;

/**
 * Free-VIP claim state, passed to FreeVipActivity in its extras.
 */
public class IsReceiveBean implements Serializable {
    private int is_receive;
    private int need_day;
    private int three_is_receive;

    public int getIs_receive() {
        return is_receive;
    }

    public int getNeed_day() {
        return need_day;
    }

    public int getThree_is_receive() {
        return three_is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public void setNeed_day(int need_day) {
        this.need_day = need_day;
    }

    public void setThree_is_receive(int three_is_receive) {
        this.three_is_receive = three_is_receive;
    }
}
