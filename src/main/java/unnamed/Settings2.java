/*
 * Bundles a LookupFunction of kind 15, a MappingFunction of kind 8 and a new SettingsStore.
 * DEFAULT is one shared instance, while each new Settings2 builds its own three.
 */
package unnamed;

public final class Settings2 {
    public static final Settings2 DEFAULT = new Settings2();

    public final LookupFunction lookup;

    public final MappingFunction mapping;

    public final SettingsStore store;

    public Settings2() {
        LookupFunction lookupFunction = new LookupFunction((byte) 15);
        MappingFunction mappingFunction = new MappingFunction((byte) 8);
        SettingsStore settingsStore = new SettingsStore();
        this.lookup = lookupFunction;
        this.mapping = mappingFunction;
        this.store = settingsStore;
    }
}
