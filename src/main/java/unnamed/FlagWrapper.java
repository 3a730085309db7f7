/*
 * Passes its MessageBase straight to MessageBuilder and adds nothing of its own.
 */
package unnamed;

public final class FlagWrapper extends MessageBuilder{
    public FlagWrapper(MessageBase flag) {
        super(flag);
    }
}
