/*
 * Keeps one Android AttributionSource in a final field so it can be passed around as a plain
 * value.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
   public final AttributionSource attributionSource;

   public AttributionSourceHolder(AttributionSource attributionSource) {
      this.attributionSource = attributionSource;
   }
}
