/*
 * Listener that handles spatializer availability and enabled changes identically, by calling d()
 * on the wrapped z62 and ignoring the spatializer and flag passed in.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
   public final z62 manager;

   public SpatializerStateListener(z62 manager) {
      this.manager = manager;
   }

   public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
      lq6 ordering = z62.j;
      this.manager.d();
   }

   public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
      lq6 ordering = z62.j;
      this.manager.d();
   }
}
