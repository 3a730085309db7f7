/*
 * Adapts the video playback activity for D-pad remote use. onResume finds the content frame, adds
 * a 1x1 placeholder button to it and registers focus listeners on its view tree. A task posted
 * from onResume then wires the rewind and forward controls and focuses play/pause, and sets
 * hasInit, which changes how dispatchKeyEvent routes keys. onPause removes the placeholder and
 * both listeners, so onResume must run before onPause or dispatchKeyEvent.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

public class PlaybackActivityHook extends ActivityHook
{
	/**
	 * A tiny button kept inside the container while resumed, so focus always has a view to land
	 * on.
	 */
	private Button mDummyButton;
	private ViewGroup mContainer;
	/**
	 * Stays false until the posted initPlayerActivity runs; until then, non-back keys go to the
	 * container first.
	 */
	private boolean hasInit;
	private boolean isResumed;

	private View mBackButton;

	/**
	 * View that should get focus when the window regains it; mRequestFocusRunnable clears it once
	 * it actually holds focus.
	 */
	private View mFocusView;

	private View mExo_rew;
	private View mPlayButton;
	private View mExo_prev;

	private final ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener=new ViewTreeObserver.OnGlobalFocusChangeListener(){
		@Override
		public void onGlobalFocusChanged(View oldFocus, View newFocus){
			getmDummyButton(oldFocus, newFocus);
		}
	};

	private final ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener=new ViewTreeObserver.OnWindowFocusChangeListener(){
		@Override
		public void onWindowFocusChanged(boolean hasWindowFocus){
			getmBackButton(hasWindowFocus);
		}
	};

	public PlaybackActivityHook(Activity activity){
		super(activity);
		mDummyButton = new Button(activity);
	}

	/**
	 * Runs from the task posted in onResume and looks up the controls by resource name at that
	 * point.
	 */
	private void initBottomPanel(){
		mPlayButton=this.findViewById("player_control_play_pause");

		mExo_rew=this.findViewById("player_control_rewind");

		mExo_prev=this.findViewById("player_control_forward");

		// ACTION_DOWN is 0 in both KeyEvent and MotionEvent, so the check matches key-down. On a
		// D-pad center key-down, the control gets a synthetic touch down and up, as if tapped;
		// other key-downs return false and pass on, and key-ups go to the base listener.
		mExo_rew.setOnKeyListener(new ControlButtonKeyListener(){
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event){
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					switch(keyCode){
						case KeyEvent.KEYCODE_DPAD_CENTER:
							// simulate a tap on the control
							long downTime=SystemClock.uptimeMillis();
							// Both touch events carry the same down time and event time.
							long upTime=SystemClock.uptimeMillis() + 1000;
							// Uses the view's position within its parent as the touch point for
							// its own dispatchTouchEvent.
							float x=mExo_rew.getX();
							float y=mExo_rew.getY();

							MotionEvent motionEvent=MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_DOWN, x, y, 0);
							mExo_rew.dispatchTouchEvent(motionEvent);

							// up
							motionEvent = MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_UP, x, y, 0);
							mExo_rew.dispatchTouchEvent(motionEvent);
							return true;
						default:
							return false;
					}

				}
				return super.onKey(view, keyCode, event);
			}
		});

		// Same tap simulation for the control stored in mExo_prev, which is looked up as the
		// forward button.
		mExo_prev.setOnKeyListener(new ControlButtonKeyListener(){
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event){
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					switch(keyCode){
						case KeyEvent.KEYCODE_DPAD_CENTER:
							// simulate a tap on the control
							long downTime=SystemClock.uptimeMillis();
							long upTime=SystemClock.uptimeMillis() + 1000;
							float x=mExo_prev.getX();
							float y=mExo_prev.getY();

							MotionEvent motionEvent=MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_DOWN, x, y, 0);
							mExo_prev.dispatchTouchEvent(motionEvent);

							// up
							motionEvent = MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_UP, x, y, 0);
							mExo_prev.dispatchTouchEvent(motionEvent);
							return true;
						default:
							return false;
					}

				}
				return super.onKey(view, keyCode, event);
			}
		});

		// keep retrying until the play button is visible, then focus it
		Runnable mPlayButtonFocusRequest=new Runnable(){
			public void run(){
				if (!mPlayButton.isShown())
				{
					mPlayButton.postDelayed(this, 50);
					return;
				}
				mPlayButton.requestFocus();
			}
		};
		mPlayButton.post(mPlayButtonFocusRequest);
	}


	public final void initPlayerActivity(){
		initBottomPanel();
		this.hasInit = true;
	}

	/**
	 * Handles key events the subclasses do not act on themselves. Center and volume keys return
	 * false so they keep propagating; every other key is reported as consumed.
	 */
	public abstract class ControlButtonKeyListener implements View.OnKeyListener{

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event){
			switch(keyCode){
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_MUTE:
					return false;
				default:
					return true;
			}
		}

	}

	/**
	 * Back is excluded so it always goes straight to normal dispatch. If the container consumes a
	 * key, the activity's own dispatch is skipped.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// until the controls are set up, let the container handle keys first
		if (hasInit||event.getKeyCode() == KeyEvent.KEYCODE_BACK)
			return super.dispatchKeyEvent(event);
		return mContainer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	/**
	 * Calls requestFocus on mFocusView every 20 ms until it has focus. It then makes the back
	 * button focusable again and clears mFocusView, so later window-focus gains schedule nothing.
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
	 * Receives every focus change in the container's view tree; only newFocus is examined.
	 */
	public final void getmDummyButton(View oldFocus, View newFocus){
		// never leave the window without a focused view
		if (newFocus == null){
			mDummyButton.requestFocus();
		}
	}

	/**
	 * When the window regains focus with a pending mFocusView, the back button is made unfocusable
	 * so it cannot take focus while mRequestFocusRunnable moves focus.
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
		// Keeps the display on for as long as this window is showing.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


	}

	@Override
	public void onPause(){
		super.onPause();
		// The listeners are final fields, so the same instances added in onResume are removed
		// here.
		mContainer.removeView(mDummyButton);
		mContainer.getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
		mContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(mWindowFocusListener);
		isResumed = false;


	}

	@Override
	public void onResume(){
		super.onResume();
		isResumed = true;
		// Looked up again on each resume, so the field always refers to the current content frame.
		mContainer = (ViewGroup) findViewById("exo_content_frame");
		mContainer.addView(mDummyButton, new FrameLayout.LayoutParams(1, 1));
		// Posting delays setup until after onResume returns.
		mContainer.post(new Runnable(){
				@Override
				public void run(){
					initPlayerActivity();
				}
			});
		mContainer.getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener);

		mContainer.getViewTreeObserver().addOnWindowFocusChangeListener(mWindowFocusListener);
	}

}
