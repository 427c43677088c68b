package com.zalmetor.app.okhttp3;

public class OkHttpException extends Exception {
    private final String emsg;

    public OkHttpException(String emsg) {
        super(emsg);
        this.emsg = emsg;
    }

    public String getEmsg() {
        return emsg;
    }
}
