/*
 * A thin subclass that passes its delegate source unchanged to DelegatingBase.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends DelegatingBase {
    public DelegatingSuspendContinuation(DelegateSource source) {
        super(source);
    }
}
