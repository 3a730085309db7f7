/*
 * Computes how far and in which direction a view slides off one screen edge when hidden, and
 * builds the animator for it. The edge byte picks the case in all three overrides, so distance,
 * direction and animation always describe the same edge. Edge 0 slides down, edge 1 slides left,
 * and any other value slides right.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideAnimator extends ScrollHideDelegate {
    public final byte edge;

    public EdgeSlideAnimator(byte edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final int getSlideDistance(View view, ViewGroup.MarginLayoutParams margin) {
        switch (this.edge) {
            case 0:
                // The distance is the view's measured size plus its outer margin on that side. For
                // example, a height of 120 and a bottom margin of 16 give 136 px.
                return view.getMeasuredHeight() + margin.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + margin.leftMargin;
            default:
                return view.getMeasuredWidth() + margin.rightMargin;
        }
    }

    @Override
    public final int getSlideDirection() {
        switch (this.edge) {
            case 0:
                // The direction codes are 1 for edge 0, 2 for edge 1 and 0 otherwise. They are
                // returned as-is to the base class.
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator createSlideAnimator(View view, int slideDistance) {
        switch (this.edge) {
            case 0:
                return view.animate().translationY((float)slideDistance);
            case 1:
                // The distance is negated so that edge 1 moves the view toward the left.
                return view.animate().translationX((float)(-slideDistance));
            default:
                return view.animate().translationX((float)slideDistance);
        }
    }
}
