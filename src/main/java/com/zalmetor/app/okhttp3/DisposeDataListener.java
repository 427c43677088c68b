/*
 * Callback receiving either a typed response object or an OkHttpException.
 */
package com.zalmetor.app.okhttp3;

public interface DisposeDataListener<T> {

    void onSuccess(T responseObj);

    void onFailure(OkHttpException mOkHttpException);
}
