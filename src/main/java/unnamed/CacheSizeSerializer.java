/*
 * Encodes a CacheSizeStats record into a RecordWriter as two tagged fields: the current size under
 * tag 1 and the maximum size under tag 2. The descriptors are built once, in the static
 * initializer, and reused by the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeSerializer implements RecordEncoder {

    public static final CacheSizeSerializer INSTANCE = new CacheSizeSerializer();
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        // Each descriptor pairs a field name with an unmodifiable annotation map that holds its
        // FieldTag number.
        HashMap annotationMap = DescriptorUtil.annotationMap(ValueType.class, new FieldTag(1));
        currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", DescriptorUtil.unmodifiable(annotationMap));
        HashMap annotationMap2 = DescriptorUtil.annotationMap(ValueType.class, new FieldTag(2));
        maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", DescriptorUtil.unmodifiable(annotationMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for any other record or writer type, and the two
        // fields are written in tag order.
        CacheSizeStats value = (CacheSizeStats) obj;
        RecordWriter output = (RecordWriter) obj2;
        output.add(currentCacheSizeDescriptor, value.currentCacheSizeBytes);
        output.add(maxCacheSizeDescriptor, value.maxCacheSizeBytes);
    }
}
