/*
 * Animator update listener that passes the two views and each frame's animated fraction to
 * ViewTransition.update, so the transition redraws its state on every animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransition transition;
    public final View fromView;
    public final View toView;

    public TransitionUpdateListener(ViewTransition transition, View fromView, View toView) {
        this.transition = transition;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View to = this.toView;
        float f = animator.getAnimatedFraction();
        transition.update(this.fromView, to, f);
    }
}
