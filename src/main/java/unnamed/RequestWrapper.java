/*
 * Adds nothing to CodecBase; it only passes the message to it.
 */
package unnamed;

public final class RequestWrapper extends CodecBase {
    public RequestWrapper(final AbstractProtoMessage message) {
        super(message);
    }
}
