package com.zalmetor.app.https;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

public class HttpUtils {
    /** System property naming the server (e.g. "http://localhost:8123") every request goes to when set. */
    public static final String SERVER = "zalmetor.server";
    private static final AsyncHttpClient client = new AsyncHttpClient();

    /** The url with scheme, host and port replaced by the {@link #SERVER} setting, path and query kept. */
    public static String url(String url) {
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("//");
        int path = url.indexOf('/', host < 0 ? 0 : host + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(url(url), params, handler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(url(url), params, handler);
    }

    /** The form the password screen calls; the request is the same. */
    public static void post(boolean json, String url, RequestParams params, ResponseHandlerInterface handler) {
        post(url, params, handler);
    }

    /** The form the bind-phone screen calls; the request is the same. */
    public static void post1(String url, RequestParams params, ResponseHandlerInterface handler) {
        post(url, params, handler);
    }
}
