/*
 * Declares one configuration flag with a measurement service key and the number 203600L, bound
 * when the class loads to the flag source held by ConfigRegistry.
 */
package unnamed;

public final class StorageConsentFlags {
    public static final ConfigFlag STORAGE_CONSENT_SUPPORT_VERSION;

    static {
        FlagSource source = (FlagSource) ConfigRegistry.instance.source;
        STORAGE_CONSENT_SUPPORT_VERSION = new ConfigFlag("measurement.service.storage_consent_support_version", source, 203600L);
    }
}
