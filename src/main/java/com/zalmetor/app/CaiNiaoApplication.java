/*
 * Keeps a process-wide handle to the application, a user bean and a list of live activities in
 * creation order. onCreate stores the instance and registers the application for its own activity
 * lifecycle callbacks. From then on each created activity is appended to the list and each
 * destroyed one is removed. getPreActivity reads that order to find the activity opened just
 * before a given one. getInstance returns null until onCreate has run.
 */
package com.zalmetor.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalmetor.app.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class CaiNiaoApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static CaiNiaoApplication instance;
    private static UserBean userBean;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registration has to happen here, before any activity is created, or the first activities
        // would never be appended and getPreActivity would miss them.
        registerActivityLifecycleCallbacks(this);
    }

    public static CaiNiaoApplication getInstance() {
        return instance;
    }

    public static void setUserBean(UserBean bean) {
        userBean = bean;
    }

    /** The activity opened just before the given one, or null. */
    public Activity getPreActivity(Activity activity) {
        int i = activities.indexOf(activity);
        // With activities [A, B, C], passing C gives index 2 and returns B; A (index 0) and an
        // activity not in the list (index -1) both give null.
        return i > 0 ? activities.get(i - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
