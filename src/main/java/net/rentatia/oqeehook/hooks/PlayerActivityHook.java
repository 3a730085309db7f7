/*
 * Adapts a media player screen for remote-control key navigation. onResume finds the player
 * container, adds a 1x1 dummy button to it, posts initPlayerActivity, and registers a global focus
 * listener and a window focus listener. onPause removes the button and both listeners, so the two
 * calls must stay paired. Until initPlayerActivity has wired the bottom panel, dispatchKeyEvent
 * sends non-back keys through the container, so mContainer must already be set by onResume. Global
 * focus changes put a null focus on the dummy button and, above Android O, attach highlight
 * listeners from FocusHighlighted.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import net.rentatia.oqeehook.drawable.FocusHighlighted;

public class PlayerActivityHook extends ActivityHook {

    private View mPlayButton;
    private View mExo_rew;
    private View mExo_prev;
    private boolean hasInit;

    /**
     * Records whether the view looked up as decrease has already been focused, so that
     * dispatchKeyEvent focuses it only when it first appears.
     */
    private Boolean isRecShow = false;
    private View mDecrease;
    private Button mDummyButton;
    private ViewGroup mContainer;
    private View mFocusView;
    private ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener;
    private ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener;

    public PlayerActivityHook(Activity activity) {
        super(activity);
        mDummyButton = new Button(activity);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This lookup runs on every key event. Example: decrease appears, the next key focuses it
        // and sets isRecShow, and later keys leave the focus alone; once it is gone the flag
        // resets, so its next appearance is focused again.
        mDecrease = findViewById("decrease");
        if (mDecrease != null) {
            if (!isRecShow) {
                mDecrease.requestFocus();
                isRecShow = true;
            }
        } else isRecShow = false;

        // until the player is initialised, keys other than back go through the container first
        if (!hasInit && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            // The container handles the key first; the default dispatch runs only when the
            // container returns false.
            return mContainer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Looks up the play/pause, rewind and forward controls by name. All three lookups must
     * succeed, because the listeners and the focus runnable below dereference them.
     */
    private void initBottomPanel() {
        mPlayButton = findViewById("player_control_play_pause");
        mExo_rew = findViewById("player_control_rewind");
        mExo_prev = findViewById("player_control_forward");
        mExo_rew.setOnKeyListener(new ControlButtonKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a key-down of a confirm key becomes a touch. Other actions and keys return
                // false, so the D-pad still moves focus normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_NUMPAD_ENTER:
                            // simulate a tap on the button
                            long downTime = SystemClock.uptimeMillis();
                            // The down and up events share downTime and an eventTime 1000 ms
                            // later. Returning true consumes the key, so the view's own key
                            // handling does not also run.
                            long eventTime = SystemClock.uptimeMillis() + 1000;
                            MotionEvent m = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, mExo_rew.getX(),
                                    mExo_rew.getY(), 0);
                            mExo_rew.dispatchTouchEvent(m);

                            m = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, mExo_rew.getX(),
                                    mExo_rew.getY(), 0);
                            mExo_rew.dispatchTouchEvent(m);
                            return true;
                    }
                }

                return false;
            }
        });
        mExo_prev.setOnKeyListener(new ControlButtonKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Performs the same confirm-key-to-touch conversion as the rewind listener, aimed
                // at the view looked up as player_control_forward.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_NUMPAD_ENTER:
                            // simulate a tap on the button
                            long downTime = SystemClock.uptimeMillis();
                            long eventTime = SystemClock.uptimeMillis() + 1000;
                            MotionEvent m = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, mExo_prev.getX(),
                                    mExo_prev.getY(), 0);
                            mExo_prev.dispatchTouchEvent(m);

                            m = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, mExo_prev.getX(),
                                    mExo_prev.getY(), 0);
                            mExo_prev.dispatchTouchEvent(m);

                            return true;
                    }
                }
                return false;
            }
        });

        // Requesting focus on a hidden view fails. So this runnable reposts itself every 50 ms
        // until the play button is shown, then focuses it, and it keeps polling for as long as the
        // button stays hidden.
        Runnable focus = new Runnable() {
            @Override
            public void run() {
                if (!mPlayButton.isShown()) {
                    mPlayButton.postDelayed(this, 50);
                    return;
                }
                mPlayButton.requestFocus();
            }
        };
        mPlayButton.post(focus);
    }

     /**
      * Base key filter: volume up, volume down, key code 164 and D-pad centre return false so they
      * reach normal handling, and every other key returns true and is consumed.
      */
     public abstract class ControlButtonKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case 164:  // VOLUME MUTE
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    return false;
            }
            return true;
        }
       }
    /**
     * Retries every 20 ms until mFocusView holds focus. It then makes mBackButton focusable again
     * and clears mFocusView, which ends the retries and makes getmBackButton ignore later
     * window-focus events.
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
    private View mBackButton;

    /**
     * hasInit is set only after the panel is wired, so keys keep going through the container until
     * the controls exist. Each resume posts this call again, and hasInit is never cleared.
     */
    public final void initPlayerActivity() {
        initBottomPanel();
        hasInit = true;
    }

    /**
     * Runs for every focus change in the container's tree. A null newFocus sends focus to the
     * dummy button and no listener is set. On API 27 and later, image buttons and the
     * player_control_pip view get initFocusButton. The class named yb.e$h and the schedule, cancel
     * and record views get initFocusRect, and every other view gets initFocusRectFill. Each call
     * replaces the view's existing focus listener with a new instance.
     */
    public final void getmDummyButton(View oldView, View newFocus) {
        // Send focus to the invisible dummy button when nothing else has it
        if (newFocus == null) mDummyButton.requestFocus();
            if ((newFocus instanceof ImageButton || (newFocus != null && newFocus.equals(findViewById("player_control_pip")))) && Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
                newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusButton());
            } else if(newFocus != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
                if(newFocus.getClass().getName().equals("yb.e$h") || newFocus.equals(findViewById("buttonCancelScheduleRecording"))||
                        newFocus.equals(findViewById("buttonConfirmScheduleRecording"))||
                        newFocus.equals(findViewById("cancel")) || newFocus.equals(findViewById("record"))){
                    newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusRect());
                }else newFocus.setOnFocusChangeListener(new FocusHighlighted.initFocusRectFill());
            }
    }

    /**
     * Acts only when the window gains focus while mFocusView is pending. It makes the back button
     * unfocusable so it cannot take focus while the retry runnable works.
     */
    public final void getmBackButton(boolean hasFocus){
        if (hasFocus && mFocusView != null) {
            mBackButton.setFocusable(false);
            mFocusView.post(mRequestFocusRunnable);
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the display on while this activity's window is visible.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Remove the dummy button
        mContainer.removeView(mDummyButton);
        // The listeners are held in fields so the exact instances added in onResume can be removed
        // here; otherwise each resume would stack another pair.
        mContainer.getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
        mContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(mWindowFocusListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The container is looked up by the name player_container and cast to ViewGroup. If the
        // lookup yields null, addView below throws NullPointerException.
        mContainer = (ViewGroup) findViewById("player_container");
        // add a 1x1 dummy button that can hold the focus
        mContainer.addView(mDummyButton, new FrameLayout.LayoutParams(1, 1));

        // Posting makes initialisation run after the current UI-thread work instead of inside
        // onResume.
        mContainer.post(new Runnable() {
            @Override
            public void run() {
                initPlayerActivity();
            }
        });
        mContainer.getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {

            @Override
            public void onGlobalFocusChanged(View oldView, View newFocus) {
                getmDummyButton(oldView,newFocus);
            }
        });

        mContainer.getViewTreeObserver().addOnWindowFocusChangeListener(mWindowFocusListener = new  ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    getmBackButton(hasFocus);
                }
            });

    }

}
