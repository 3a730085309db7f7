/*
 * A singleton Serializer whose serialize always throws the error that DescriptorUtil builds from
 * the given object. Loading the class creates a field descriptor named clientMetrics.
 */
package unnamed;

public final class ThrowingCallback implements Serializer {

    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void serialize(Object obj, Object value) {
        throw DescriptorUtil.buildError(obj);
    }
}
