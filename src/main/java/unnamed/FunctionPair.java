/*
 * Adapts two functions to FunctionPairContract. transform passes the value alone to mapper, and
 * getPlaceholderValue passes the scope and value to combiner. Neither result is altered.
 */
package unnamed;

public final class FunctionPair implements FunctionPairContract {
    public final FunctionPairTransform combiner;
    public final Mapper mapper;

    public FunctionPair(FunctionPairTransform functionPairTransform, Mapper mapper) {
        this.combiner = functionPairTransform;
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        return this.mapper.invoke(obj);
    }

    @Override
    public final Object getPlaceholderValue(TransformScope scope, Object obj) {
        return this.combiner.invoke(scope, obj);
    }
}
