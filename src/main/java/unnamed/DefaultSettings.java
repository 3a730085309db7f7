/*
 * Stateless singleton DEFAULT2 with fixed equality and hash: any two DefaultSettings are equal.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultSettings implements DefaultsHolder2 {
  public static final DefaultSettings DEFAULT2 = new DefaultSettings();

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DefaultSettings)) {
      return false;
    }
    // Each areEqual(null, null) is true, so any DefaultSettings argument yields true.
    return kotlin.jvm.internal.Intrinsics.areEqual(null, null) && kotlin.jvm.internal.Intrinsics.areEqual(null, null) && kotlin.jvm.internal.Intrinsics.areEqual(null, null) && kotlin.jvm.internal.Intrinsics.areEqual(null, null) && kotlin.jvm.internal.Intrinsics.areEqual(null, null);
  }

  public final int hashCode() {
    // Hashes a constant array, so all instances share one hash code, as equals requires.
    return Arrays.hashCode(new Object[] {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
  }
}
