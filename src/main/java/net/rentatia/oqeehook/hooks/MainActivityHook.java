/*
 * Adapts the target's main screen. On resume it finds the bottom menu entries and the optional
 * profile picture, gives them one shared key listener, shrinks the main fragment by the bottom
 * bar's height once, and puts focus back on a menu entry. A global focus listener registered on
 * the menu's view tree then runs getmDummyButton on each focus change. That call installs
 * highlight listeners and restores menu focus when nothing is focused. The key listener records
 * the last keyed menu view in mMenuItem and sets the library flags that make the focus listener
 * look up the empty-record button.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;

import net.rentatia.oqeehook.drawable.DrawableUtil;
import net.rentatia.oqeehook.drawable.FocusHighlighted;

public class MainActivityHook extends ActivityHook {

    private View mMenu_library;
    private View mMenu_replay;
    private View mMenu_selection;
    private View mMenu_live;
    private View mRecordAddBtn;
    private View mAvatarImageView;
    /**
     * Set when UP or DOWN is pressed on the library entry; together with isMenuLibrary_ok it
     * enables the emptyRecordAddBtn lookup. Both flags are only ever set to true in this class.
     */
    private boolean isMenuLibrary = false;
    private boolean isMenuLibrary_ok = false;
    /**
     * Last view that received a key through isLoginFinish; setFocusMenuBar returns focus to it.
     */
    private View mMenuItem;
    private Button mDummyButton;
    /**
     * Set once the fragment has been shrunk, so later resumes do not subtract the bar height
     * again.
     */
    private boolean isMainFragResized = false;
    private View mMain_fragment;
    private View mMain_bottom_navigation;
    private ViewTreeObserver.OnGlobalFocusChangeListener mFocusListener;


    @Override
    public void onResume() {
        super.onResume();

        View.OnKeyListener onKeyListener_login = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return isLoginFinish(v, keyCode, event);
            }
        };

        // The avatar may be absent, so it is null-checked. The four menu entries are used
        // once the live entry is found.
        mAvatarImageView = findViewById("homeLiveProfilePicture");
        mMenu_live = findViewById("main_menu_live");
        mMenu_selection = findViewById("main_menu_selection");
        mMenu_replay = findViewById("main_menu_browse");
        mMenu_library = findViewById("main_menu_my_list");
        // A main screen without the menu bar's views (the Compose bottom bar) has nothing to hook.
        if (mMenu_live == null) {
            return;
        }

        if (mAvatarImageView != null) {
            mAvatarImageView.setOnKeyListener(onKeyListener_login);
        }
        mMenu_live.setOnKeyListener(onKeyListener_login);
        mMenu_selection.setOnKeyListener(onKeyListener_login);
        mMenu_replay.setOnKeyListener(onKeyListener_login);
        mMenu_library.setOnKeyListener(onKeyListener_login);

        resizeLiveView();
        setFocusMenuBar();

        // Created once and kept, so removing then adding it leaves a single registration on this
        // observer even after several resumes.
        if (mFocusListener == null) {
            mFocusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    getmDummyButton(oldFocus, newFocus);
                }
            };
        }
        ViewTreeObserver observer = mMenu_selection.getViewTreeObserver();
        observer.removeOnGlobalFocusChangeListener(mFocusListener);
        observer.addOnGlobalFocusChangeListener(mFocusListener);

    }

    /**
     * Handles keys for the menu entries, the avatar and the empty-record button. It returns false,
     * so every key still reaches the view's own handling, and the switch below runs for both down
     * and up actions.
     */
    public final boolean isLoginFinish(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    getActivity().finish();
                    break;
            }
        }

        // Recorded for every key, including BACK.
        mMenuItem = v;
        switch(keyCode) {
            // UP and DOWN act alike: the library entry sets isMenuLibrary, focus goes to the
            // empty-record button when one was found, and the keyed view then drops focus.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (v == mMenu_library) {
                    isMenuLibrary = true;
                }
                if (mRecordAddBtn != null) {
                    mRecordAddBtn.requestFocus();
                }
                v.clearFocus();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (v == mMenu_library) {
                    isMenuLibrary = true;
                }
                if (mRecordAddBtn != null) {
                    mRecordAddBtn.requestFocus();
                }
                v.clearFocus();
                break;

            // Pressing the library entry arms the lookup together with isMenuLibrary. For example,
            // DOWN then ENTER on it makes the next focus change fetch emptyRecordAddBtn and give
            // it this listener.
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (v == mMenu_library) {
                    isMenuLibrary_ok = true;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // RIGHT from the profile picture jumps straight to the live entry.
                if (v == mAvatarImageView) {
                    mMenu_live.requestFocus();
                }
                break;
        }

        return false;
    }

    /**
     * Gives a view the same key handling as the menu entries; a null view is skipped.
     */
    private void initButtonListener(View v) {
        if (v != null) {
            v.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return isLoginFinish(v, keyCode, event);
                }
            });
        }
    }

    public final void getmDummyButton(View oldFocus, View newFocus) {

        if (isMenuLibrary && isMenuLibrary_ok) {
            mRecordAddBtn = findViewById("emptyRecordAddBtn");
            initButtonListener(mRecordAddBtn);
        }

       // No view has focus, so focus returns to the menu bar.
       if (newFocus == null) {
            setFocusMenuBar();
        }

        // A Compose host view that takes focus from another view is made non-focusable.
        if (oldFocus != null && newFocus != null) {
            if (newFocus.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView")) {
                newFocus.setFocusable(false);
            }
        }

        // Highlight listeners are installed only when SDK_INT exceeds VERSION_CODES.O (26), that
        // is API 27 or later. Image buttons get the button style, and the listed views and the
        // class named yb.e$h get the rectangle style. Any other view gets the filled-stroke
        // rectangle, except a Compose host view.
        if (newFocus instanceof ImageButton && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusButton.$instance);//focus highlight
        } else if (newFocus != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                if (newFocus.getClass().getName().equals("yb.e$h")
                        || newFocus.equals(findViewById("avatar"))
                        || newFocus.equals(findViewById("empty_my_list_add_btn"))
                        || newFocus.equals(findViewById("empty_list_button"))
                        || newFocus.equals(findViewById("quick_action"))) {
                    newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusRect.$instance);//focus highlight
                } else {
                    if (!newFocus.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView")) {
                        newFocus.setOnFocusChangeListener(FocusHighlighted.initFocusRectFillStk.$instance);//focus highlight
                    }
                }
            }
        }
    }

    /**
     * Also needs API 27 or later and a found live entry; once a key has been pressed on a menu
     * view, mMenuItem is used instead of the live entry.
     */
    private void setFocusMenuBar() {
        if(mMenu_live != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if(mMenuItem != null) {
                mMenuItem.requestFocus();
                DrawableUtil.setRectFillStrokeRedBg(mMenuItem);
            } else {
                mMenu_live.requestFocus();
                DrawableUtil.setRectFillStrokeRedBg(mMenu_live);
            }
        }
    }

    private void resizeLiveView() {
        // Runs at most once per hook. isMainFragResized is set only inside the posted task once
        // both views were found, so a resume that misses them tries again.
        if (!isMainFragResized && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            ViewGroup activityView = (ViewGroup) getDecorView().getRootView();
            findChildrenView(activityView);

            // Posted so the heights are read later on the UI thread rather than in the middle of
            // onResume. Example: a fragment 1080 px high above a 120 px bar gets a height of 960.
            activityView.post(new Runnable() {
                @Override
                public void run() {
                    if (mMain_fragment != null && mMain_bottom_navigation != null) {

                        isMainFragResized = true;
                        int mainFragHeight = mMain_fragment.getHeight();
                        int bottomMenuHeight = mMain_bottom_navigation.getHeight();

                        ViewGroup.LayoutParams mainFragLP = mMain_fragment.getLayoutParams();
                        mainFragLP.height = mainFragHeight - bottomMenuHeight;
                        mMain_fragment.setLayoutParams(mainFragLP);
                    }
                }
            });
        }
    }

    /**
     * Depth-first search comparing each child with the views found by id name, resolving both ids
     * again for every child. A level stops scanning once both views are known, and each enclosing
     * level returns at its next iteration.
     */
    private void findChildrenView(View view) {
        ViewGroup mainFragGroup = (ViewGroup) view;
        int count = mainFragGroup.getChildCount();
        for (int i=0; i < count;++i) {
            View child = mainFragGroup.getChildAt(i);

            if (child.equals(findViewById("activity_main_fragment"))) {
                mMain_fragment = child;
            }
            if (child.equals(findViewById("main_bottom_navigation"))) {
                mMain_bottom_navigation = child;
            }

            if (mMain_fragment != null && mMain_bottom_navigation != null) {
                return;
            }

            if (child instanceof ViewGroup) {
                findChildrenView(child);
            }
        }
    }

    public MainActivityHook(Activity activity) {
        super(activity);
        mDummyButton = new Button(activity);
    }

}
