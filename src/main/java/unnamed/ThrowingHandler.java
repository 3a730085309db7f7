/*
 * Shared serializer whose serialize always throws the exception that DescriptorUtil.create builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingHandler implements Serializer {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    public final void reject(Object obj, Object obj2) {
        throw DescriptorUtil.create(obj);
    }

    @Override
    public final void serialize(Object obj, Object obj2) {
        reject(obj, obj2);
    }
}
