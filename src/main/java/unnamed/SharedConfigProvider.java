/*
 * Shared singleton provider: one ug9 holder wraps a new lfb at construction, and get returns the
 * holder's a field as an lfb.
 */
package unnamed;

public final class SharedConfigProvider implements rg9 {
    public static final SharedConfigProvider INSTANCE = new SharedConfigProvider();
    public final ug9 holder;

    public SharedConfigProvider() {
        holder = new ug9(new lfb());
    }

    @Override
    public final Object get() {
        return (lfb) holder.a;
    }
}
