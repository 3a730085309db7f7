/*
 * Wraps a tbb message by handing it to BaseMessageWrapper and adds no behaviour of its own.
 */
package unnamed;

public final class MessageWrapper extends BaseMessageWrapper {
    public MessageWrapper(tbb message) {
        super(message);
    }
}
