package com.velvivik.Api;

/**
 * The envelope of every answer of the app's server: {"ret":200,"code":200,"msg":"...","data":...}.
 * The old request chain tests {@link #getRet()}, the v2 chain {@link #getCode()}; each falls back to
 * the other when the server sent only one of them.
 */
public class BaseResultEntity<T> {

    private int ret;
    private int code;
    private String msg;
    private T data;

    public int getRet() {
        return ret != 0 ? ret : code;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getCode() {
        return code != 0 ? code : ret;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return getRet() == 200;
    }
}
