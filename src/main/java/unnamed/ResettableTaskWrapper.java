/*
 * A builder that hands a message to MessageBuilderBase and adds nothing.
 */
package unnamed;

public final class ResettableTaskWrapper extends MessageBuilderBase {
    public ResettableTaskWrapper(GeneratedMessage message) {
        super(message);
    }
}
