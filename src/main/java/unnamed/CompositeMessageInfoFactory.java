/*
 * Chains message info factories: lookups try the first two factories in array order and hand the
 * request to the first one whose isSupported accepts the type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory messageInfoFactory = this.factories[i];
            if (messageInfoFactory.isSupported(messageType)) {
                return messageInfoFactory.messageInfoFor(messageType);
            }
        }
        // When neither of the first two factories supports the type, CoroutineErrors.fail gets a
        // message naming the class, and the method then returns null.
        CoroutineErrors.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
