/*
 * Shared singleton value node for an empty object, printed as "{}".
 */
package unnamed;

public final class EmptyObject extends ValueNode {
    public static final EmptyObject EMPTY = new EmptyObject();

    @Override
    public final String toString() {
        return "{}";
    }
}
