/*
 * Wraps a possibly null value for equality and printing, with NULL as a shared FailureMarker that
 * unwrap turns back into null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableValue {
   public static final FailureMarker NULL = new FailureMarker();
   public final Object value;

   public NullableValue(Object value) {
      this.value = value;
   }

   public static final Object unwrap(Object value) {
      // Any FailureMarker instance, not just NULL, unwraps to null; all other values pass through
      // unchanged.
      if (!(value instanceof FailureMarker)) {
         return value;
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isValue = other instanceof NullableValue;
      boolean result = false;
      if (!isValue) {
         return false;
      } else {
         isValue = result;
         // Equality is null-safe: two wrappers of null are equal, and hashCode gives 0 for them.
         if (Intrinsics.areEqual(this.value, ((NullableValue)other).value)) {
            isValue = true;
         }

         return isValue;
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      Object value = this.value;
      // SentinelValue contents print as themselves; anything else prints wrapped, e.g. 5 gives
      // Value(5).
      if (value instanceof SentinelValue) {
         return ((SentinelValue)value).toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Value(");
         builder.append(value);
         builder.append(')');
         return builder.toString();
      }
   }
}
