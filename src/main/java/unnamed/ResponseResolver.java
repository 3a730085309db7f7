/*
 * Resolves a request only when it is a TypedRequest. Any other request gives null. A typed result
 * that needs wrapping is replaced by a WrappedResult with code 3 around its payload; any other
 * result is returned unchanged.
 */
package unnamed;

public final class ResponseResolver extends ResolverBase {
    @Override
    public final ResolvedResult resolveRequest(a3a method) {
        // A null request throws NullPointerException instead of resolving to null.
        method.getClass();
        TypedRequest typed;
        if (method instanceof TypedRequest) {
            typed = (TypedRequest)method;
        } else {
            typed = null;
        }

        if (typed == null) {
            return null;
        } else if (typed.getResult().needsWrapping()) {
            return new WrappedResult(3, typed.getResult().getPayload());
        } else {
            return typed.getResult();
        }
    }
}
