package net.rentatia.oqeehook;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

import net.rentatia.oqeehook.hooks.ActivityHook;

/**
 * Entry of the hook package: keeps the application the hooks run in, gives each activity the hook
 * that ActivityHook.Factory picks for it and hands the activity's lifecycle on to that hook.
 */
public final class HookApp implements Application.ActivityLifecycleCallbacks {
    private static Application sApp;
    private final Map<Activity, ActivityHook> mHooks = new WeakHashMap<>();

    public static Application getApp() {
        return sApp;
    }

    public static void install(Application app) {
        sApp = app;
        app.registerActivityLifecycleCallbacks(new HookApp());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityHook hook = new ActivityHook.Factory(activity).create();
        if (hook != null) {
            mHooks.put(activity, hook);
            hook.onCreate();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityHook hook = mHooks.get(activity);
        if (hook != null) hook.onStart();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHook hook = mHooks.get(activity);
        if (hook != null) hook.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityHook hook = mHooks.get(activity);
        if (hook != null) hook.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityHook hook = mHooks.get(activity);
        if (hook != null) hook.onStop();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityHook hook = mHooks.remove(activity);
        if (hook != null) hook.onDestroy();
    }
}
