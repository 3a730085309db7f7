package unnamed;

/**
 * An ad server error without a channel-not-supported detail.
 */
public final class GenericErrorReason implements Scte35ErrorReason {
    public static final GenericErrorReason INSTANCE = new GenericErrorReason();

    private GenericErrorReason() {
    }

    @Override
    public String toString() {
        return "GenericErrorReason";
    }
}
