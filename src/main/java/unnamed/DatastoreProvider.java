/*
 * Builds a ChannelRepositoryHolder from a new SettingsCache for the given context, after putting
 * DatastoreKeys.defaultKey mapped to Unit into its config values so that entry exists when build
 * runs.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class DatastoreProvider implements ProviderFactory {
    @Override
    public final ChannelRepositoryHolder create(Context context) {
        SettingsCache cachePrefsFactory = new SettingsCache(context);
        ConfigHolder configHolder = (ConfigHolder) cachePrefsFactory.config;
        ConfigKey key = DatastoreKeys.defaultKey;
        Unit unit = Unit.a;
        configHolder.values.put(key, unit);
        return cachePrefsFactory.build();
    }
}
