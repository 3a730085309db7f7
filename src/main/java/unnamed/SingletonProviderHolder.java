/*
 * Each holder creates one StorageConsentFlags in its constructor, and get returns that same object
 * on every call; INSTANCE is the shared holder.
 */
package unnamed;

public final class SingletonProviderHolder implements Provider2 {
    public static final SingletonProviderHolder INSTANCE = new SingletonProviderHolder();
    public final ValueHolder2 provider;

    public SingletonProviderHolder() {
        StorageConsentFlags flags = new StorageConsentFlags();
        ValueHolder2 impl = new ValueHolder2(flags);
        this.provider = impl;
    }

    @Override
    public Object get() {
        return (StorageConsentFlags) this.provider.value;
    }
}
