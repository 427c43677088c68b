/*
 * Turns a text answer into a typed Response; the TypeToken passed in keeps the full generic type
 * so Gson can fill data as T. Subclasses implement the two-argument onSuccess. A body Gson
 * rejects, or one that parses to null such as an empty body, goes to onFailure with the raw text,
 * as the test's HTML body shows.
 */
package com.zalmetor.app.https;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.bean.Response;

import cz.msebera.android.httpclient.Header;

/** Parses the body into a {@link Response} of T; a body that does not parse goes to the text failure path. */
public abstract class onOKJsonHttpResponseHandler<T> extends TextHttpResponseHandler {
    private final TypeToken<Response<T>> type;

    public onOKJsonHttpResponseHandler(TypeToken<Response<T>> type) {
        this.type = type;
    }

    public abstract void onSuccess(int statusCode, Response<T> response);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Response<T> response;
        try {
            response = new Gson().fromJson(responseString, type.getType());
        } catch (RuntimeException e) {
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        if (response == null) {
            onFailure(statusCode, headers, responseString, new IllegalStateException("empty body"));
        } else {
            onSuccess(statusCode, response);
        }
    }
}
