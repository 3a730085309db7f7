/*
 * Single-method contract that turns an int, with a type context, into an int result.
 */
package unnamed;

public interface IndexResolver {
    int resolve(int i, TypeContext typeSystemCommonBackendContext);
}
