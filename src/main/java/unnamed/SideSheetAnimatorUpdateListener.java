package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startValue;
    public final View contentView;

    public SideSheetAnimatorUpdateListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startValue, View contentView) {
        this.behavior = behavior;
        this.params = params;
        this.startValue = startValue;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SideSheetBehavior behavior = this.behavior;
        SideSheetLayout sideSheetLayout = behavior.a;
        sideSheetLayout.d0(this.params, AnimUtils.c(this.startValue, animation.getAnimatedFraction(), 0));
        this.contentView.requestLayout();
    }
}
