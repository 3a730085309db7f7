/*
 * Keeps the screen on. While resumed, it adds a 1×1 button to the window's root view and registers
 * global focus and window focus listeners there, all undone in onPause. Until a task posted in
 * onResume sets hasInit, keys other than BACK are first dispatched to the root view itself. Each
 * focus change installs a highlight listener on the newly focused view, and lost focus moves to
 * the 1×1 button. When the window regains focus while mFocusView is set, a retry loop requests
 * focus for it every 20 ms.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import net.rentatia.oqeehook.drawable.FocusHighlighted;

public class MultiProgramActivityHook extends ActivityHook {


    /**
     * False until the task posted from onResume runs; nothing here resets it.
     */
    private boolean hasInit;
    private ViewGroup mContainer;
    private Button mDummyButton;
    private View mFocusView;
    private View mBackButton;

    private final ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener =
            new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    getmDummyButton(oldFocus, newFocus);
                }
            };

    private final ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener =
            new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    getmBackButton(hasFocus);
                }
            };

    public MultiProgramActivityHook(Activity activity) {
        super(activity);

        mDummyButton = new Button(activity);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // BACK goes straight to the default, which returns false, so the wrapped callback handles
        // it.
        if (hasInit || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else {
            // Before hasInit, the root view gets the key first; the default result is used only
            // when the root does not consume it.
            return mContainer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
        }
    }

    public final void initMultiProgramActivity() {
        hasInit = true;
    }

    public final void getmDummyButton(View oldFocus, View newFocus) {

        // With nothing focused, the 1×1 button takes focus.
        if (newFocus == null) {
            mDummyButton.requestFocus();
        }

        // Same API 27 or later rule as on the main screen, but any view not listed gets the filled
        // rectangle, Compose host views included.
        if (newFocus instanceof ImageButton && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusButton.$instance);//focus highlight
        } else if (newFocus != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (newFocus.getClass().getName().equals("yb.e$h")
                    || newFocus.equals(findViewById("sound_image"))
                    || newFocus.equals(findViewById("buttonCancelScheduleRecording"))
                    || newFocus.equals(findViewById("buttonConfirmScheduleRecording"))) {
                newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusRect.$instance);//focus highlight
            } else {
                newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusRectFill.$instance);//focus highlight
            }
        }
    }

    /**
     * On regaining window focus with a pending mFocusView, the back button is made unfocusable so
     * it cannot keep focus while the retry loop runs.
     */
    public final void getmBackButton(boolean hasFocus) {
        if (hasFocus) {
            if (mFocusView != null) {
                mBackButton.setFocusable(false);
                mFocusView.post(mRequestFocusRunnable);
            }
        }
    }

    /**
     * Re-posts itself every 20 ms until mFocusView holds focus, then makes the back button
     * focusable again and clears mFocusView, which ends the loop.
     */
    private Runnable mRequestFocusRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mFocusView.hasFocus()) {
                mFocusView.requestFocus();
                mFocusView.postDelayed(mRequestFocusRunnable, 20);
            } else {
                mBackButton.setFocusable(true);
                mFocusView = null;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Activity activity = getActivity();
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes onResume; without removing the button, the next addView would throw because the
        // button would still have a parent.
        mContainer.removeView(mDummyButton);
        mContainer.getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
        mContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(mWindowFocusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup root = (ViewGroup) getDecorView().getRootView();
        mContainer = root;
        if (root != null) {
            mContainer.addView(mDummyButton, new FrameLayout.LayoutParams(1, 1));
            // Runs after work already queued on the UI thread, so keys arriving before it take the
            // root-view path in dispatchKeyEvent.
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    initMultiProgramActivity();
                }
            });

            mContainer.getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener);

            mContainer.getViewTreeObserver().addOnWindowFocusChangeListener(mWindowFocusListener);

        }
    }

}
