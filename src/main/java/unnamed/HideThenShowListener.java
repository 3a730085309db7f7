/*
 * Transition listener that, when its transition ends, unregisters itself, hides the target view
 * and makes each view in targets visible. Cancel, pause and resume do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class HideThenShowListener implements TransitionCallback {
	public final View target;
	public final ArrayList targets;

	public HideThenShowListener(View target, ArrayList targets) {
		this.target = target;
		this.targets = targets;
	}

	@Override
	public final void onTransitionEnd(TransitionBase transition) {
		transition.removeListener(this);
		// 8 and 0 are View.GONE and View.VISIBLE, so target drops out of layout while every listed
		// view is shown.
		this.target.setVisibility(8);
		ArrayList views = this.targets;
		int size = views.size();
		for(int i = 0; i < size; ++i) {
			View view = (View) views.get(i);
			view.setVisibility(0);
		}
	}

	@Override
	public final void onTransitionCancel(TransitionBase transition) {
	}

	@Override
	public final void onTransitionStart(TransitionBase transition) {
		// Re-registers this listener on the transition
		transition.removeListener(this);
		transition.addListener(this);
	}

	@Override
	public final void onTransitionPause(TransitionBase transition) {
	}

	@Override
	public final void onTransitionResume(TransitionBase transition) {
	}
}
