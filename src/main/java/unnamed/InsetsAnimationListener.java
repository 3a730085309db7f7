/*
 * Advances a window-insets animation by one frame on each ValueAnimator update. The animated
 * fraction is pushed into the helper's animation object, and its interpolated progress is read
 * back. A builder chosen by SDK level and seeded with the start insets is then filled type by
 * type. Types selected by the mask get offsets that shrink from the start-to-end difference to
 * zero as progress grows, and the other types copy the start value. The built set is dispatched to
 * the view with a one-element list that holds the helper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsSet endInsets;
    /**
     * Bitmask of the inset types to animate. Each set bit selects one type to interpolate, and
     * each clear bit keeps that type's start value.
     */
    public final int types;
    public final View view;

    public final WindowInsetsAnimationHelper windowController;

    public InsetsAnimationListener(WindowInsetsAnimationHelper windowController, InsetsSet startInsets, InsetsSet endInsets, int types, View view) {
        this.windowController = windowController;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }

    public final InsetsSet startInsets;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        WindowInsetsAnimationHelper windowInsetsAnimationHelper = this.windowController;
        InsetsAnimationImpl impl = windowInsetsAnimationHelper.impl;
        impl.setFraction(animatedFraction);
        float interpolatedProgress = impl.getInterpolatedProgress();
        PathInterpolator pathInterpolator = InsetsHelper.interpolator;
        int sdk = Build.VERSION.SDK_INT;
        InsetsSet startInsets = this.startInsets;
        InsetsBuilder insetsBuilder;
        if (sdk >= 36) {
            insetsBuilder = new InsetsBuilderApi36(startInsets);
        } else if (sdk >= 35) {
            insetsBuilder = new InsetsBuilderApi35(startInsets);
        } else if (sdk >= 34) {
            insetsBuilder = new InsetsBuilderApi34(startInsets);
        } else if (sdk >= 31) {
            insetsBuilder = new InsetsBuilderApi31(startInsets);
        } else if (sdk >= 30) {
            insetsBuilder = new InsetsBuilderApi30(startInsets);
        } else if (sdk >= 29) {
            insetsBuilder = new InsetsBuilderApi29(startInsets);
        } else {
            insetsBuilder = new InsetsBuilderBase(startInsets);
        }
        // Visits the ten single-bit types 1, 2, 4 and so on up to 512, so any bit above 512 in
        // types is never animated.
        for (int i = 1; i <= 512; i <<= 1) {
            int i2 = this.types;
            WindowInsetsStore store = startInsets.store;
            InsetsValue insets;
            if ((i2 & i) == 0) {
                insets = store.getInsets(i);
            } else {
                InsetsValue start = store.getInsets(i);
                InsetsValue end = this.endInsets.store.getInsets(i);
                float dx = start.left - end.left;
                float f = 1.0f - interpolatedProgress;
                // The offsets passed with start are (start - end) times the remaining progress,
                // rounded by adding 0.5. For example, start.left 100 and end.left 40 at progress
                // 0.25 give 60 * 0.75 + 0.5 = 45.5, so 45. At progress 1 every offset is 0.
                insets = InsetsSet.withInsets(start, (int) (dx * f + 0.5), (int) ((start.top - end.top) * f + 0.5), (int) ((start.right - end.right) * f + 0.5), (int) ((start.bottom - end.bottom) * f + 0.5));
            }
            insetsBuilder.applyInsets(i, insets);
        }
        InsetsSet result = insetsBuilder.build();
        List list = Collections.singletonList(windowInsetsAnimationHelper);
        InsetsHelper.dispatchProgress(this.view, result, list);
    }
}
