/*
 * Sends form POSTs through one shared OkHttpClient and delivers every outcome on the main thread.
 * The text post builds the form, resolves the url through HttpUtils.url and posts results to a
 * main-looper Handler. The typed post wraps a listener around it that checks the answer's code and
 * parses data with Gson. Network, HTTP and parse failures all reach the caller as an
 * OkHttpException with a message.
 */
package com.zalmetor.app.okhttp3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalmetor.app.https.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/** Form POSTs on OkHttp; callbacks reach the listener on the main thread. */
public class IOkHttpClient {
    private static final OkHttpClient client = new OkHttpClient();

    /** The answer's data, parsed as clazz; a code other than 0 goes to onFailure with the answer's msg. */
    public static <T> void post(String url, IRequestParams params, final Class<T> clazz, final DisposeDataListener<T> listener) {
        post(url, params, new DisposeDataListener<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // A missing code counts as -1, so such an answer fails with its msg, or with
                    // empty text when msg is also absent.
                    if (json.optInt("code", -1) != 0) {
                        listener.onFailure(new OkHttpException(json.optString("msg")));
                        return;
                    }
                    // json.get throws when data is absent, and the catch below turns that into a
                    // failure; for example, {"code":0} alone fails.
                    T data = new Gson().fromJson(json.get("data").toString(), clazz);
                    listener.onSuccess(data);
                } catch (Exception e) {
                    listener.onFailure(new OkHttpException(String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                listener.onFailure(e);
            }
        });
    }

    /** The answer's body as text. */
    public static void post(String url, IRequestParams params, final DisposeDataListener<String> listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with a null value are left out of the form rather than sent.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(HttpUtils.url(url)).post(form.build()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> listener.onFailure(new OkHttpException(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read here on OkHttp's worker thread before moving to the main
                // thread; a non-2xx answer passes its body text as the failure message.
                final String body = response.body().string();
                final boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        listener.onSuccess(body);
                    } else {
                        listener.onFailure(new OkHttpException(body));
                    }
                });
            }
        });
    }
}
