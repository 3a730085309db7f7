/*
 * Wraps arguments in an ExtrasBundle, either from a raw Bundle that is first given this class's
 * class loader or from a BackEntry together with its destination.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder2 {
   public final ExtrasBundle extras;

   public BundleHolder2(Bundle bundle) {
      bundle.getClass();
      bundle.setClassLoader(BundleHolder2.class.getClassLoader());
      this.extras = new ExtrasBundle(bundle);
   }

   public BundleHolder2(BackEntry entry) {
      this.extras = new ExtrasBundle(entry, entry.stackEntry.navEntry.destination);
   }
}
