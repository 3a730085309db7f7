/*
 * Shared singleton whose get returns field a of a ug9 holder, cast to kgb; the holder is built
 * around a kgb created once in the constructor.
 */
package unnamed;

public final class ProviderHolder implements rg9 {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ug9 holder;

    public ProviderHolder() {
        kgb value = new kgb();
        this.holder = new ug9(value);
    }

    @Override
    public final Object get() {
        return (kgb) this.holder.a;
    }
}
