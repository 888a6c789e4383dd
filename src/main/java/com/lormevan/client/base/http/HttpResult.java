package com.lormevan.client.base.http;

/**
 * The envelope of every reply: {"code": 200, "msg": "...", "data": ...}. Only code 200 carries
 * data; any other code is a failure described by msg.
 */
public class HttpResult<T> {

    /**
     * Only this code lets RxUtil emit data; any other code becomes an ApiException carrying code
     * and msg.
     */
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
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
}
