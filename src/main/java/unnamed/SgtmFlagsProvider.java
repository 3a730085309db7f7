/*
 * A singleton provider that builds an SgtmFlags object at construction and keeps it in a holder;
 * get returns the holder's current value.
 */
package unnamed;

public final class SgtmFlagsProvider implements Provider2 {

    public static final SgtmFlagsProvider INSTANCE = new SgtmFlagsProvider();
    public final ValueHolder2 holder;

    public SgtmFlagsProvider() {
        SgtmFlags flags = new SgtmFlags();
        holder = new ValueHolder2(flags);
    }

    @Override
    public final Object get() {
        return (SgtmFlags) holder.value;
    }
}
