/*
 * Attaches key and focus behaviour to screens of another app. Factory picks an ActivityHook
 * subclass from the running activity's class name. The hook keeps that activity and its decor view
 * so it can look up views by id name in the target package. On resume, the window's Callback is
 * wrapped in a dynamic proxy that forwards every call to the original callback, except
 * dispatchKeyEvent, which it may consume first. A key is checked against the target's loading_view
 * first, then passed to the subclass's overridable dispatchKeyEvent. Only onResume does anything
 * here among the lifecycle methods; subclasses override the rest.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window.Callback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.rentatia.oqeehook.HookApp;

public abstract class ActivityHook {
    /**
     * Passed as the package to getIdentifier, so id names resolve in the hooked app's resources
     * rather than in this module's.
     */
    public static final String APPS_PACKAGE_NAME = "net.soldenia.androidmobile";
    protected static final String TAG = "hookdbg";

    public static class Factory {
        private Activity activity;

        public Factory(Activity activity) {
            this.activity = activity;
        }

        /**
         * Matches the fully qualified class name of the activity. Names not listed get a
         * MultiProgramActivityHook, while the favourite-channel editor and the splash screen get
         * null, so callers must check the result.
         */
        public ActivityHook create() {
            switch (activity.getClass().getName()) {
                case "net.soldenia.android.ui.main.MainActivity": {
                    return new MainActivityHook(activity);
                }
                case "net.soldenia.android.ui.login.LoginActivity": {
                    return new LoginActivityHook(activity);
                }
                case "net.soldenia.android.ui.player.LivePlayerActivity":
                case "net.soldenia.android.ui.player.PlaybackPlayerActivity": {
                    return new PlayerActivityHook(activity);
                }
                case "net.soldenia.android.ui.program.single.SingleProgramActivity":
                case "net.soldenia.android.ui.program.multi.MultiProgramActivity": {
                    return new MultiProgramActivityHook(activity);
                }
                case "net.soldenia.android.ui.replay.ReplayPortalActivity":
                case "net.soldenia.android.ui.vod.VodPortalActivity": {
                    return new ReplayPortalActivityHook(activity);
                }
                case "net.soldenia.android.ui.moregrid.ShowMoreActivity":
                case "net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity": {
                    return new ReplayPortalActivityHook(activity);
                }
                case "net.soldenia.android.ui.main.home.live.favorite.FavoriteChannelListEditActivity":
                case "net.soldenia.android.ui.splash.SplashActivity": {
                    return null;
                }
                default: {
                    return new MultiProgramActivityHook(activity);
                }
            }
        }
    }

    private Activity mActivity;
    private ViewGroup mDecorView;
    private Callback mWindowCallback;

    public ActivityHook(Activity activity) {
        mActivity = activity;
        // Cached once here; findViewById(String) searches this view, so lookups by name cover the
        // whole window.
        mDecorView = (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Logs a depth-first dump, each nesting level four spaces deeper: a root logged with "" has
     * its children at four spaces and their children at eight.
     */
    protected static void dumpViewHierarchy(View root, String indent) {
        Log.d(TAG, indent + root);

        if (!(root instanceof ViewGroup)) {
            return;
        }

        ViewGroup vg = (ViewGroup) root;
        String indent2 = indent + "    ";
        for (int i = 0; i < vg.getChildCount(); i++) {
            dumpViewHierarchy(vg.getChildAt(i), indent2);
        }
    }

    public <T extends View> T findViewById(View parent, String idName) {
        // getIdentifier returns 0 when the name is unknown in that package.
        return parent.findViewById(getResources().getIdentifier(idName, "id", APPS_PACKAGE_NAME));
    }

    public <T extends View> T findViewById(String idName) {
        return mDecorView.findViewById(getResources().getIdentifier(idName, "id", APPS_PACKAGE_NAME));
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ViewGroup getDecorView() {
        return mDecorView;
    }

    /**
     * Resources of the application returned by HookApp.getApp(), as opposed to getResources(),
     * which reads the hooked activity's.
     */
    public Resources getLocalResources() {
        return HookApp.getApp().getResources();
    }

    public Resources getResources() {
        return mActivity.getResources();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
        Callback cb = mActivity.getWindow().getCallback();
        Log.d(TAG, "-- cb=" + cb);
        // An earlier resume of the same window already installed a proxy; returning here keeps
        // proxies from wrapping each other on every resume.
        if (cb instanceof Proxy) {
            return;
        }


        // Only Window.Callback is implemented, and the handler keeps the callback installed
        // before, so the activity still receives every call the handler does not consume.
        mWindowCallback = (Callback) Proxy.newProxyInstance(
                Callback.class.getClassLoader(),
                new Class[]{Callback.class},
                new WindowCallbackHandler(cb));
        mActivity.getWindow().setCallback(mWindowCallback);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Default for keys not swallowed by the loading check: false lets the key reach the original
     * callback, and subclasses return true to consume it.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public class WindowCallbackHandler implements InvocationHandler {
        private Object target;

        public WindowCallbackHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The && makes handleDispatchKeyEvent run only for dispatchKeyEvent. Returning true
            // reports the key as handled without calling the wrapped callback.
            if (method.getName().equals("dispatchKeyEvent") &&
                    handleDispatchKeyEvent(args)) {
                return true;
            } else {
                return method.invoke(target, args);
            }
        }

        /**
         * While loading_view is on screen, every key except BACK is consumed: DPAD_DOWN returns
         * true and never reaches the activity, while BACK returns false and is forwarded.
         * Otherwise the outer class's dispatchKeyEvent decides.
         */
        private boolean handleDispatchKeyEvent(Object[] args) {
            KeyEvent event = (KeyEvent) args[0];

            View loadingView = findViewById("loading_view");
            if (loadingView == null || !loadingView.isShown()) {
                if (!dispatchKeyEvent(event)) {
                    return false;
                }
                Log.d(TAG, "---- we have handle the event");
                return true;
            } else {
                return event.getKeyCode() != KeyEvent.KEYCODE_BACK;
            }
        }
    }
}
