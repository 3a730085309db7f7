/*
 * Looks up views for a dialog fragment, preferring the wrapped parent finder and falling back to
 * the fragment's own view lookup when the parent is not ready.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class FragmentViewFinder extends ViewFinder {
    public final DialogFragment host;

    public FragmentViewFinder(DialogFragment host, ViewFinder viewFinder) {
        this.host = host;
        this.parent = viewFinder;
    }

    @Override
    public final View findViewById(int viewId) {
        ViewFinder viewFinder = this.parent;
        // The parent wins whenever it is ready, even if the host also has a view.
        return viewFinder.isReady() ? viewFinder.findViewById(viewId) : this.host.onFindViewById(viewId);
    }

    @Override
    public final boolean isReady() {
        return this.parent.isReady() || this.host.onHasView();
    }

    public final ViewFinder parent;
}
