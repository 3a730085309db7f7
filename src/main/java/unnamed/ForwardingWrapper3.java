/*
 * Adds nothing to BuilderHolder; it only passes the message to its constructor.
 */
package unnamed;

public final class ForwardingWrapper3 extends BuilderHolder {
    public ForwardingWrapper3(AbstractProtoMessage delegate) {
        super(delegate);
    }
}
