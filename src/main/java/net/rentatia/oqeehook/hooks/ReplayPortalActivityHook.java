/*
 * Gives a replay browsing screen the same focus handling as the player hook, without a control
 * panel. onResume takes the decor view's root as the container, adds a 1x1 dummy button, posts
 * initReplayPortalActivity, and registers global and window focus listeners; onPause removes them
 * again. Until the posted call sets hasInit, non-back keys go through the container first. Global
 * focus changes send a null focus to the dummy button and, above Android O, attach
 * FocusHighlighted listeners chosen by view type and id.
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

public class ReplayPortalActivityHook extends ActivityHook {

    private boolean hasInit;

    private View mBackButton;
    private Button mDummyButton;
    private ViewGroup mContainer;
    private View mFocusView;
    private ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener;
    private ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener;

    public ReplayPortalActivityHook(Activity activity) {
        super(activity);
        mDummyButton = new Button(activity);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // until initialised, keys other than back go through the container first
        if (!hasInit && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return mContainer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reposts itself every 20 ms until mFocusView has focus. It then makes mBackButton focusable
     * again and clears mFocusView, so getmBackButton stops posting it.
     */
    private Runnable mRequestFocusRunnable  = new Runnable() {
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


    public final void initReplayPortalActivity() {
        hasInit = true;
    }

    /**
     * Only the view lists differ from the player hook. Image buttons alone get initFocusButton;
     * the yb.e$h class and the avatar, empty-list and quick_action views get initFocusRect; every
     * other view gets initFocusRectFillStk.
     */
    public final void getmDummyButton(View oldView, View newFocus) {
        // Send focus to the invisible dummy button when nothing else has it
        if (newFocus == null) mDummyButton.requestFocus();
        if (newFocus instanceof ImageButton && Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
            newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusButton());
        } else if(newFocus != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (newFocus.getClass().getName().equals("yb.e$h") || newFocus.equals(findViewById("avatar")) ||
                    newFocus.equals(findViewById("empty_my_list_add_btn")) ||
                    newFocus.equals(findViewById("empty_list_button")) || newFocus.equals(findViewById("quick_action"))) {
                newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusRect());
            } else newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusRectFillStk());

        }
    }

    /**
     * Posts the focus retry only when the window gains focus while mFocusView is set, and keeps
     * the back button unfocusable meanwhile.
     */
    public final void getmBackButton(boolean hasFocus){
        if (hasFocus && mFocusView != null){
                mBackButton.setFocusable(false);
                mFocusView.post(mRequestFocusRunnable);
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the display on while this window is visible.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Remove the dummy button
        mContainer.removeView(mDummyButton);
        mContainer.getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
        mContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(mWindowFocusListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The container is the root of the decor view rather than a named layout. The null check
        // covers the dummy button, both listeners and the posted init; without a container,
        // nothing is added or registered and hasInit stays false.
        mContainer = (ViewGroup)getDecorView().getRootView();

        if (mContainer != null) {
            // add a 1x1 dummy button that can hold the focus
            mContainer.addView(mDummyButton, new FrameLayout.LayoutParams(1, 1));

        mContainer.post(new Runnable() {
            @Override
            public void run() {
                initReplayPortalActivity();
            }
        });
        mGlobalFocusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {

            @Override
            public void onGlobalFocusChanged(View oldView, View newFocus) {
                getmDummyButton(oldView, newFocus);
            }
        };
        mContainer.getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener);

            mWindowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    getmBackButton(hasFocus);
                }
            };
            mContainer.getViewTreeObserver().addOnWindowFocusChangeListener(mWindowFocusListener);
        }
    }
}
