package com.zalmetor.app.okhttp3;

import java.util.LinkedHashMap;

/** Form fields of an {@link IOkHttpClient} request. */
public class IRequestParams extends LinkedHashMap<String, String> {
}
