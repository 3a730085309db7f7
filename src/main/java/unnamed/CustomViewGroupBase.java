/*
 * A ViewGroup that opts out of the normal view machinery: it reports no children, measures to 0 by
 * 0, ignores layout requests, and returns null from invalidateChildInParent so invalidation stops
 * climbing. drawChildWithLayer lets a subclass draw a child onto the platform canvas wrapped
 * inside a DrawCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class CustomViewGroupBase extends ViewGroup {
    public final void drawChildWithLayer(DrawCanvas canvas, View child, long drawingTime) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        // The canvas must be an AndroidDrawCanvas, or the cast throws.
        super.drawChild(((AndroidDrawCanvas) canvas).nativeCanvas, child, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public CustomViewGroupBase(Context context) {
        super(context);
    }
}
