/*
 * Picks a window insets animation implementation by API level. On API 30 and above it wraps the
 * platform animation; below that it uses a compat version built from the type mask, interpolator
 * and duration. setAnimationCallback splits the same way: the platform callback on 30 and above,
 * and below that a compat listener stored in a view tag and, under some conditions, installed as
 * the view's apply-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import net.soldenia.androidmobile.R;

public final class WindowInsetsAnimationHelper {
    public AnimationState impl;

    public WindowInsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        // On API 30 and above, the constructor arguments go to InsetsAnimations.create, and the
        // compat class is never built.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformInsetsAnimation(InsetsAnimations.create(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new CompatInsetsAnimation(typeMask, interpolator, durationMillis);
        }
    }

    public static void setAnimationCallback(View view, InsetsAnimationCallback callback) {
        CompatInsetsListener listener;
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformInsetsAnimation.setCallback(view, callback);
            return;
        }
        PathInterpolator pathInterpolator = CompatInsetsAnimation.DEFAULT_INTERPOLATOR;
        // A null callback stores null in the tag. When the listener is installed, it also clears
        // the view's apply-insets listener.
        if (callback != null) {
            listener = new CompatInsetsListener(view, callback);
        } else {
            listener = null;
        }
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        // If either of the other two tags is set, only the tag is updated and the view's
        // apply-insets listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
