/*
 * Keeps an image target's drawable and its animation in step with request and result callbacks.
 * The request start and stop callbacks set isStarted and then call updateAnimation, which starts
 * or stops the current drawable if it is Animatable. The success, error and result-start callbacks
 * all go through updateImage, which stops the old drawable, installs the new one and applies
 * isStarted to it. Subclasses supply the view and the storage for the drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Image target that runs an {@link Animatable} drawable while started and stops it otherwise.
 */
public abstract class AnimatableImageTarget implements ImageRequestListener, ImageTargetListener {
    /**
     * Shared by both update methods, it decides whether the current drawable should run, so a
     * drawable installed while stopped stays stopped.
     */
    private boolean isStarted;

    public abstract View getView();

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    @Override
    public void onStart(ImageRequest request) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(ImageRequest request) {
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(ImageResult result) {
        updateImage(result);
    }

    @Override
    public void onError(ImageResult result) {
        updateImage(result);
    }

    @Override
    public void onStart(ImageResult result) {
        updateImage(result);
    }

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        // A null drawable or one that is not Animatable needs no animation control.
        if (animatable == null) {
            return;
        }

        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void updateImage(ImageResult result) {
        Drawable drawable;
        // A null result clears the image, because setDrawable then receives null.
        if (result != null) {
            drawable = TransitionHelper.toDrawable(result, getView().getResources());
        } else {
            drawable = null;
        }
        Drawable drawable1 = getDrawable();
        Animatable animatable;
        if (drawable1 instanceof Animatable) {
            animatable = (Animatable) drawable1;
        } else {
            animatable = null;
        }
        // The outgoing drawable is stopped before it is replaced so it does not keep animating
        // after it leaves the target.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
        // Applies the current isStarted to the new drawable: a result arriving after onStart
        // begins animating at once.
        updateAnimation();
    }
}
