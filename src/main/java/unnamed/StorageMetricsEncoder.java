/*
 * Serializes a StorageMetrics value by writing its metrics field under a single descriptor named
 * storageMetrics.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Serializer {
   public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
   public static final FieldDescriptor storageMetricsKey;

   static {
      // The descriptor carries a FieldTagImpl with value 1 in an unmodifiable map.
      HashMap map = FloatComparisons2.mapOf(FieldTag.class, new FieldTagImpl(1));
      storageMetricsKey = new FieldDescriptor("storageMetrics", FloatComparisons2.unmodifiable(map));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      // A value that is not a StorageMetrics, or a writer that is not a RecordWriter, throws
      // ClassCastException.
      StorageMetrics metrics = (StorageMetrics)value;
      ((RecordWriter)writer).add(storageMetricsKey, metrics.metrics);
   }
}
