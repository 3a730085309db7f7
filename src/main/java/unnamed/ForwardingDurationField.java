/*
 * Adapts a DurationFieldDelegate to DurationField by handing its type to the superclass and
 * passing add and subtract through unchanged.
 */
package unnamed;

public final class ForwardingDurationField extends DurationField {
    public final DurationFieldDelegate delegate;

    public ForwardingDurationField(DurationFieldDelegate delegate) {
        super(delegate.type);
        this.delegate = delegate;
    }

    @Override
    public final long add(long deltaMillis, long epochMillis) {
        return this.delegate.add(deltaMillis, epochMillis);
    }

    @Override
    public final long subtract(long deltaMillis, long epochMillis) {
        return this.delegate.subtract(deltaMillis, epochMillis);
    }
}
