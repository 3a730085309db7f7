/*
 * A LinearSmoothScroller whose behaviour is fixed at construction by mode. Mode 0 returns no
 * scroll vector and zero horizontal and vertical distances, and leaves the speed to the base
 * class. Mode 1 keeps the base class's vector and distances but derives its speed from the screen
 * density alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    // 0: created for a carousel (no scroll vector, no offsets), 1: fixed-speed scroll
    public final byte mode;

    /**
     * The layout manager argument is not stored; it only selects mode 0.
     */
    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.mode = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // The result is milliseconds per pixel: at densityDpi 400 it is 100 / 400 = 0.25
                // ms, so 1000 pixels take 250 ms.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0:
                // With no vector, the base class has no direction to move in while the target view
                // is not yet laid out.
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                // Zero means no horizontal correction is applied once the target view is found.
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }
}
