/*
 * Callable that takes four untyped arguments and returns an untyped result.
 */
package unnamed;

public interface QuadFunction extends FunctionMarker {
    Object invoke(Object p, Object p2, Object p3, Object p4);
}
