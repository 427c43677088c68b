// Stand-in for Mob SMSSDK. Mob's SMS service can't be reached from here, so a code request is reported
// to the registered handlers, on the main thread, as failed (data: a Throwable whose message is JSON
// with the reason in "detail").
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Throwable error = new Throwable("{\"detail\":\"短信服务不可用\"}");
            for (EventHandler h : new ArrayList<>(handlers))
                h.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error);
        });
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        getVerificationCode(country, phone);
    }
}
