/*
 * Forwards window insets to an InsetsListener and remembers the last insets it handled.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final InsetsListener listener;
    public InsetsCompat lastInsets;

    public InsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        InsetsCompat insetsCompat = InsetsCompat.create(v, windowInsets);
        // Below API 30 the insets are first synced with the stored view. An unchanged dispatch
        // then only reruns the listener and returns, leaving lastInsets alone and requesting
        // nothing.
        if (Build.VERSION.SDK_INT < 30) {
            InsetsHelper.syncWithView(windowInsets, view);
            if (insetsCompat.equals(this.lastInsets)) {
                return this.listener.onApplyInsets(v, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        InsetsCompat onApplyInsets = this.listener.onApplyInsets(v, insetsCompat);
        if (Build.VERSION.SDK_INT >= 30) {
            return onApplyInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewTags.TAGS;
        // Below API 30 a fresh insets pass is requested after new insets. When that pass delivers
        // equal insets it takes the early return above, so the requests do not repeat.
        v.requestApplyInsets();
        return onApplyInsets.toWindowInsets();
    }
}
