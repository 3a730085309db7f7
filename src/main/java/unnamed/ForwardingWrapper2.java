/*
 * Concrete subclass of ForwardingWrapper that only hands the wrapped message to the superclass
 * constructor.
 */
package unnamed;

public final class ForwardingWrapper2 extends ForwardingWrapper {
   public ForwardingWrapper2(WrappedMessage message) {
      super(message);
   }
}
