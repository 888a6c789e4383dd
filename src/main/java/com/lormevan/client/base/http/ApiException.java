package com.lormevan.client.base.http;

/**
 * A reply whose code is not success: carries the server's code and message to CommonSubscriber.
 */
public class ApiException extends RuntimeException {

    /**
     * The server's code; the server's message travels as the exception message.
     */
    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
