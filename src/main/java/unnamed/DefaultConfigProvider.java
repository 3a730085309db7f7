/*
 * Singleton provider that creates one DefaultConfig when the class loads and keeps it in a
 * ValueHolder2; get reads it back from the holder.
 */
package unnamed;

public final class DefaultConfigProvider implements Provider2 {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
    public final ValueHolder2 provider = new ValueHolder2(new DefaultConfig());

    @Override
    public final Object get() {
        return (DefaultConfig) this.provider.value;
    }
}
