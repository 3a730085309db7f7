/*
 * Adapts a Session to NodeCallback by passing each event's node and integer straight to
 * Session.handle.
 */
package unnamed;

public final class ForwardingCallback implements NodeCallback {
    public final Session delegate;

    public ForwardingCallback(Session delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(PointerCountedNode node, int i) {
        this.delegate.handle(node, i);
    }
}
