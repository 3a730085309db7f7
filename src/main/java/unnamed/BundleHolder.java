/*
 * Wraps an Android Bundle, storing a copy of any bundle passed in.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {

    /**
     * Shared instance; its bundle is still mutable, so any write would be seen by every user of
     * EMPTY.
     */
    public static final BundleHolder EMPTY = new BundleHolder(new Bundle());
   public final Bundle bundle;

   public BundleHolder() {
      this.bundle = new Bundle();
   }

    public BundleHolder(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}
