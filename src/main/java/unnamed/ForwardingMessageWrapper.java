/*
 * A final MessageWrapper that only hands the wrapped message to its superclass.
 */
package unnamed;

public final class ForwardingMessageWrapper extends MessageWrapper {
  public ForwardingMessageWrapper(WrappedMessage wrapped) {
    super(wrapped);
  }
}
