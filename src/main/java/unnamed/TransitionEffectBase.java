/*
 * Base for a transition effect with entering and exiting flags; subclasses supply start and cancel
 * handling, while the default startTransition and cancelTransition only null-check the container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionEffectBase {
    public boolean entering;
    public boolean exiting;

    public boolean isTransitionSupported() {
        return this instanceof androidx.fragment.app.e_2;
    }

    public void startTransition(BackGestureEvent backEvent, ViewGroup container) {
        container.getClass();
    }

    public void cancelTransition(ViewGroup container) {
        container.getClass();
    }

    public abstract void onStart(ViewGroup container);

    public abstract void onCancel(ViewGroup container);
}
