/*
 * Runs under Robolectric so Android classes such as the application context and its cache dir work
 * on the JVM. The tests cover the phone-number check, the JSON handler's success and failure
 * paths, and whether ACache values written through one instance are read back by another.
 */
package com.zalmetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.zalmetor.app.bean.HotSearchBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.SearchHistoryBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void mobileNumbers() {
        assertTrue(CheckUtil.isMobile("13812345678"));
        assertTrue(CheckUtil.isMobile("19912345678"));
        // A second digit of 2 falls outside 3-9, so the number fails.
        assertFalse(CheckUtil.isMobile("12812345678"));
        // Ten and twelve digits both fail because the pattern needs exactly eleven.
        assertFalse(CheckUtil.isMobile("1381234567"));
        assertFalse(CheckUtil.isMobile("138123456789"));
        assertFalse(CheckUtil.isMobile("1381234567a"));
        assertFalse(CheckUtil.isMobile(""));
    }

    @Test
    public void responseParsingAndFailurePath() {
        final List<Object> seen = new ArrayList<>();
        // The anonymous TypeToken subclass keeps Response<HotSearchBean> at runtime so Gson fills
        // data as HotSearchBean.
        onOKJsonHttpResponseHandler<HotSearchBean> handler = new onOKJsonHttpResponseHandler<HotSearchBean>(new TypeToken<Response<HotSearchBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<HotSearchBean> response) {
                seen.add(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                seen.add(responseString);
            }
        };
        // Headers can be null here because the handler only passes them on to onFailure.
        handler.onSuccess(200, null, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":\"7\",\"search\":\"tea\"}]}}");
        Response<HotSearchBean> response = (Response<HotSearchBean>) seen.get(0);
        assertTrue(response.isSuccess());
        assertEquals("tea", response.getData().getList().get(0).getSearch());
        // A non-JSON body makes Gson throw, so the raw text lands in onFailure as the second
        // entry.
        handler.onSuccess(200, null, "<html>busy</html>");
        assertEquals("<html>busy</html>", seen.get(1));
    }

    @Test
    public void cacheLastsAcrossInstances() {
        ArrayList<SearchHistoryBean> history = new ArrayList<>();
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setContent("tea");
        history.add(bean);
        // Each get call returns a new instance, so the reads below show the values really went to
        // files.
        ACache.get(RuntimeEnvironment.getApplication()).put("HISTORICAL_RECORDS", history);
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "t1");

        ACache again = ACache.get(RuntimeEnvironment.getApplication());
        // Equality holds because SearchHistoryBean compares by content and ArrayList compares
        // element by element.
        assertEquals(history, again.getAsObject("HISTORICAL_RECORDS"));
        assertEquals("t1", again.getAsString("token"));
        again.remove("token");
        // After remove the file is gone, so a fresh instance reads null.
        assertNull(ACache.get(RuntimeEnvironment.getApplication()).getAsString("token"));
    }
}
