/*
 * Animator listener whose kind byte picks the behaviour and how target and subject are cast. Kinds
 * 0 and 1 finish a hide-on-scroll animation: they clear the behaviour's k field and hide the view
 * when the behaviour's j is 1. Kind 2 adds each started animator to a tracker's running set and
 * removes it at the end. Kind 3 forwards start, end and cancel to lifecycle callbacks. Any other
 * kind completes a window-insets animation at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {

    /**
     * Read by every callback, and each callback maps values differently: in onAnimationEnd any
     * value above 3 takes the insets branch, while in onAnimationStart only 2 and 3 do anything
     * beyond the base no-op.
     */
    public final byte kind;
    /**
     * Its class depends on kind: a hide-on-scroll behaviour for 0 and 1, an AnimatorTracker for 2,
     * LifecycleCallbacks for 3, and a WindowInsetsAnimationHelper otherwise; a mismatch fails with
     * ClassCastException inside the callback.
     */
    public final Object target;
    public final Object subject;

    public AnimationCallbackListener(Object target, Object subject, byte b) {
        this.kind = b;
        this.target = target;
        this.subject = subject;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 3:
                ((LifecycleCallbacks) this.target).onCancel();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                View view = (View) this.subject;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                hideBottomViewOnScrollBehavior.k = null;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. The view is hidden but keeps its
                // layout space, and only when j is 1 and the view is still visible.
                if (hideBottomViewOnScrollBehavior.j == 1 && view.getVisibility() == 0) {
                    view.setVisibility(4);
                }
                break;
            case 1:
                View view2 = (View) this.subject;
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                hideViewOnScrollBehavior.k = null;
                if (hideViewOnScrollBehavior.j == 1 && view2.getVisibility() == 0) {
                    view2.setVisibility(4);
                }
                break;
            // Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled
            // animator is also dropped from both collections even though the cancel callback does
            // nothing for this kind.
            case 2:
                ((LockState2) this.subject).remove(animator);
                ((AnimatorTracker) this.target).runningAnimators.remove(animator);
                break;
            case 3:
                ((LifecycleCallbacks) this.target).onEnd();
                break;
            default:
                WindowInsetsAnimationHelper windowInsetsAnimationHelper = (WindowInsetsAnimationHelper) this.target;
                // The fraction is set to 1.0 before the end is dispatched, so the dispatch sees a
                // complete animation whatever fraction the last frame reached.
                windowInsetsAnimationHelper.impl.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchEnd((View) this.subject, windowInsetsAnimationHelper);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((AnimatorTracker) this.target).runningAnimators.add(animator);
                break;
            case 3:
                ((LifecycleCallbacks) this.target).onStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
