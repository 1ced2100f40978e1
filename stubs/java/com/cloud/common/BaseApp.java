// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Application base: the app instance, a few session values, and the live activities. */
public abstract class BaseApp extends Application {
    private static BaseApp instance;
    private final List<Activity> activities = new ArrayList<>();
    public String isPwd;
    public String isBank;
    public String usableAmount;
    public Map<String, Object> taskMap = new HashMap<>();

    public static BaseApp getInstance() {
        return instance;
    }

    protected abstract BaseApp getContext();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = getContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                activities.add(a);
            }

            public void onActivityDestroyed(Activity a) {
                activities.remove(a);
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }

    /** Finishes every live activity of class c. */
    public void removeActivity(Class<?> c) {
        for (Activity a : new ArrayList<>(activities)) if (a.getClass() == c) a.finish();
    }

    /** Finishes every live activity not of class c. */
    public void finishOtherActivities(Class<?> c) {
        for (Activity a : new ArrayList<>(activities)) if (a.getClass() != c) a.finish();
    }

    public void killApp() {
        for (Activity a : new ArrayList<>(activities)) a.finish();
        Process.killProcess(Process.myPid());
    }
}
