package com.zalmetor.app.bean;

/** An app.php answer: code 0 is success, msg the server's message, data the payload. */
public class Response<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
