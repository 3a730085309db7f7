package unnamed;

/**
 * Generates a monotonically increasing floating-point value by repeatedly
 * adding the configured {@code step} to the current value and returning
 * the sum on each call to {@link #value()}.
 */
public final class IncrementingFloat implements FloatSource {
    public float current;
    public float step;

    @Override
    public final float value() {
        final float n = this.current + this.step;
        this.current = n;
        return n;
    }
}
