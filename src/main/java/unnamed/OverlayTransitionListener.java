/*
 * Keeps overlayView inside overlayHost's overlay while an animation or transition runs, and
 * removes it when that run ends. While the view is shown, tagView carries it under
 * R.id.save_overlay_view and active is true; removeOverlay clears both and takes the view out of
 * the overlay. Pausing hides the view but keeps that state, and a reverse start shows it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import net.soldenia.androidmobile.R;

public final class OverlayTransitionListener
extends AnimatorListenerAdapter
implements TransitionCallbacks {
    public final CancellableAnimation animatorSet;
    public boolean active = true;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View tagView;

    public OverlayTransitionListener(CancellableAnimation animation, ViewGroup overlayHost, View overlayView, View tagView) {
        super();
        this.animatorSet = animation;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.tagView = tagView;
    }

    @Override
    public final void onTransitionCancel(TransitionController transition) {
    }

    @Override
    public final void onTransitionPause(TransitionController transition) {
    }

    @Override
    public final void onTransitionResume(TransitionController transition) {
    }

    @Override
    public final void onTransitionStart(TransitionController transition) {
        transition.removeListener(this);
    }

    public final void removeOverlay() {
        this.tagView.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        this.active = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        // A view with no parent was removed on pause and goes back in; one that already has a
        // parent is not re-added, and the animation is cancelled instead.
        if (this.overlayView.getParent() == null) {
            this.overlayHost.getOverlay().add(this.overlayView);
        } else {
            this.animatorSet.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            this.tagView.setTag(R.id.save_overlay_view, (Object)this.overlayView);
            this.overlayHost.getOverlay().add(this.overlayView);
            this.active = true;
        }
    }

    @Override
    public final void onTransitionEnd(TransitionController transition) {
        // active stops a second removal when an animator end has already run removeOverlay.
        if (this.active) {
            this.removeOverlay();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reverse run ends with the view shown, so the view stays in the overlay.
        if (!isReverse) {
            this.removeOverlay();
        }
    }
}
