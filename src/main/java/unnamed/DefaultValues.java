/*
 * Shared defaults for an encoding and a duration.
 */
package unnamed;

public abstract class DefaultValues {
    public static final MultiCaseFunction DEFAULT_ENCODING = new MultiCaseFunction((byte) 4);
    public static final long DEFAULT_DURATION = Durations.of(0, 0, 0, 0, 15);
}
