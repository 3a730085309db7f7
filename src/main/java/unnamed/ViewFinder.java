/*
 * Abstract lookup of views by id, paired with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewFinder {
    public abstract View findViewById(int id);

    public abstract boolean isReady();
}
