/*
 * LinearLayoutManager that lays out one full container extent of extra items before and after the
 * visible area, and smooth-scrolls through its own PositionScroller.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedExtentLayoutManager extends LinearLayoutManager {
    public final ListHost host;
    /**
     * 0 measures extra space by the container's width; any other value uses its height.
     */
    public final int kind;

    public FixedExtentLayoutManager(ListHost host, int orientation, int kind) {
        super(orientation, false);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] iArr) {
        int i = this.kind;
        ListHost listHost = this.host;
        View container = listHost.container;
        if (i == 0) {
            // Both slots, before and after the visible area, receive the same value, so a
            // 300px-wide container adds 300px on each side.
            iArr[0] = container.getWidth();
            iArr[1] = listHost.container.getWidth();
            return;
        }
        iArr[0] = container.getHeight();
        iArr[1] = listHost.container.getHeight();
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int i) {
        // A fresh scroller is built for each request, with its target position set before it
        // starts.
        ScrollerBase scroller = new PositionScroller(recyclerView.getContext());
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
