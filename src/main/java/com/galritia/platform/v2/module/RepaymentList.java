package com.galritia.platform.v2.module;

import android.text.TextUtils;

/**
 * One reminder switch of the repayment screen, built from RepaymentBean.Repayment. type is the
 * key it is saved under (remind_oper, remind_director, remind_payment), code "1" on, "2" off.
 */
public class RepaymentList {
    private String type;
    private String name;
    private String code;

    public RepaymentList(String type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * The switch is on only when code is "1".
     */
    public boolean isCheck() {
        return TextUtils.equals(code, "1");
    }

    public void setCode(String code) {
        this.code = code;
    }
}
