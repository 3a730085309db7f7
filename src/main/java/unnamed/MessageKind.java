/*
 * Four message kinds with numbers 0 to 3. Each number is stored as a byte and widened to int by
 * getNumber.
 */
package unnamed;

public enum MessageKind implements gm7 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final byte number;

    MessageKind(int i) {
        this.number = (byte)i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
