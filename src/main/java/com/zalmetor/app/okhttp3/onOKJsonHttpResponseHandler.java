/*
 * Adds nothing to DisposeDataListener, so subclasses supply its onSuccess and onFailure for T.
 */
package com.zalmetor.app.okhttp3;

public abstract class onOKJsonHttpResponseHandler<T> implements DisposeDataListener<T> {
}
