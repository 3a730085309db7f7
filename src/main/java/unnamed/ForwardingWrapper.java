/*
 * Adds nothing to tab beyond passing the wab target to its constructor.
 */
package unnamed;

public final class ForwardingWrapper extends tab {
    public ForwardingWrapper(wab target) {
        super(target);
    }
}
