/*
 * An exception whose message getEmsg returns unchanged.
 */
package com.zalmetor.app.okhttp3;

public class OkHttpException extends Exception {
    public OkHttpException(String emsg) {
        super(emsg);
    }

    public String getEmsg() {
        return getMessage();
    }
}
