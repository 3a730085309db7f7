/*
 * Maps a descendant view's bounds into the coordinates of an enclosing CoordinatorLayout.
 * getDescendantRect gets the transform from getDescendantMatrix, which walks up the parent chain,
 * then maps and rounds the rectangle. Per-thread cached Matrix and RectF objects are reused across
 * calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinateMapper {

    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        
        Matrix treeMatrix = (Matrix) matrixCache.get();
        if (treeMatrix == null) {
            treeMatrix = new Matrix();
            matrixCache.set(treeMatrix);
        } else {
            // The reset is required because getDescendantMatrix only pre-multiplies onto what the
            // matrix already holds.
            treeMatrix.reset();
        }

        getDescendantMatrix(parent, descendant, treeMatrix);

        RectF rectF = (RectF) rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }

        rectF.set(out);

        treeMatrix.mapRect(rectF);

        // Adding 0.5 and then truncating rounds non-negative edges to the nearest integer: 10.6
        // becomes 11 and 10.4 becomes 10.
        out.set(
                (int)(rectF.left + 0.5f),
                (int)(rectF.top + 0.5f),
                (int)(rectF.right + 0.5f),
                (int)(rectF.bottom + 0.5f)
        );
    }

    /**
     * Recurses to the outermost ancestor below parent first, so each level pre-multiplies onto its
     * ancestors' transform. For example, a child at left 20 inside a container at left 100 with
     * scrollX 30 maps x 0 to 100 - 30 + 20 = 90.
     */
    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent parentObj = descendant.getParent();
        if (parentObj instanceof View && parentObj != parent) {
            View parentView = (View) descendant.getParent();
            getDescendantMatrix(parent, parentView, out);
            out.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        }

        out.preTranslate((float)descendant.getLeft(), (float)descendant.getTop());
        
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }

    public static final ThreadLocal rectCache = new ThreadLocal();
    public static final ThreadLocal matrixCache = new ThreadLocal();
}
