/*
 * Gives the program activity the same remote-control focus handling as the playback hook, but over
 * the whole window. onResume uses the decor view's root as the container, adds a 1x1 placeholder
 * button and registers new focus listeners, storing them so onPause can remove them. A task posted
 * from onResume sets hasInit. Any ImageButton that gains focus gets a shared listener that applies
 * a red foreground through DrawableUtil.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import net.rentatia.oqeehook.drawable.DrawableUtil;

public class ProgramActivityHook extends ActivityHook
{
	private Button mDummyButton;
	private ViewGroup mContainer;
	private boolean hasInit;
	private boolean isResumed;

	private View mBackButton;

	private View mFocusView;

	/**
	 * Created anew on each resume and stored here so onPause removes the same instances that were
	 * added.
	 */
	private ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener;
	private ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener;

	public ProgramActivityHook(Activity activity){
		super(activity);
		mDummyButton = new Button(activity);
	}

	/**
	 * Back always goes to normal dispatch. Before hasInit, other keys reach the activity's
	 * dispatch only if the container does not consume them.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// until the activity is set up, let the container handle keys first
		if (hasInit||event.getKeyCode() == KeyEvent.KEYCODE_BACK)
			return super.dispatchKeyEvent(event);
		return mContainer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	/**
	 * Moves focus to mFocusView, retrying every 20 ms. Once it has focus, the back button is made
	 * focusable again and mFocusView is cleared.
	 */
	private Runnable mRequestFocusRunnable=new Runnable(){

		@Override
		public void run(){
			if (!mFocusView.hasFocus())
			{
				mFocusView.requestFocus();
				mFocusView.postDelayed(this, 20);
			}
			else
			{
				mBackButton.setFocusable(true);
				mFocusView = null;
			}
		}
	};


	/**
	 * Keeps no state, so one shared instance serves every ImageButton.
	 */
	private static final class FocusButtonListener implements View.OnFocusChangeListener {
		static final View.OnFocusChangeListener INSTANCE = new FocusButtonListener();
		@Override
		public void onFocusChange(View panel, boolean hasFocus) {
			setFocusButtonPanel(panel,hasFocus);
		}
	}
	/**
	 * Only gaining focus changes the drawable; losing focus leaves it as it is.
	 */
	public static final void setFocusButtonPanel(View panel, boolean hasFocus)
	{
		if (hasFocus)
		{
			DrawableUtil.setButtonRedFg(panel);
		}
	}

	/**
	 * Its only effect is switching dispatchKeyEvent to normal routing.
	 */
	public final void initProgramActivity(){
		this.hasInit = true;
	}

	public final void getmDummyButton(View oldFocus, View newFocus){
		// never leave the window without a focused view
		if (newFocus == null){
			mDummyButton.requestFocus();
		}
		// Attaches the shared listener, replacing any focus listener the button already had.
		if (newFocus instanceof ImageButton)
		{
			newFocus.setOnFocusChangeListener(FocusButtonListener.INSTANCE);
		}
	}

	/**
	 * While mFocusView is pending, the back button is kept unfocusable until mRequestFocusRunnable
	 * has moved focus.
	 */
	public final void getmBackButton(boolean hasWindowFocus){
		if (hasWindowFocus)
		{
			if (mFocusView != null)
			{
				mBackButton.setFocusable(false);
				mFocusView.post(mRequestFocusRunnable);
			}
		}
		else
		{
			if (!isResumed)
				return;
		}
	}

	@Override
	public void onCreate(){
		super.onCreate();
		// Keeps the display on while this window is showing.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onPause(){
		super.onPause();
		mContainer.removeView(mDummyButton);
		mContainer.getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
		mContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(mWindowFocusListener);
		isResumed = false;
	}

	@Override
	public void onResume(){
		super.onResume();
		isResumed = true;

		// The root of the decor view is used here, so the placeholder and listeners cover the
		// whole window rather than one frame.
		mContainer = (ViewGroup) getDecorView().getRootView();
		if (mContainer != null){
			mContainer.addView(mDummyButton, new FrameLayout.LayoutParams(1, 1));
			mContainer.post(new Runnable(){
					@Override
					public void run(){
						initProgramActivity();
					}
				});
			mContainer.getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener = new ViewTreeObserver.OnGlobalFocusChangeListener(){
					@Override
					public void onGlobalFocusChanged(View oldFocus, View newFocus){
						getmDummyButton(oldFocus, newFocus);
					}
				});

			mContainer.getViewTreeObserver().addOnWindowFocusChangeListener(mWindowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener(){
					@Override
					public void onWindowFocusChanged(boolean hasWindowFocus){
						getmBackButton(hasWindowFocus);
					}
				});
		}
	}


}
