/*
 * Interface through which callers obtain the app context and the analytics, locale, network and
 * settings services.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getAppContext();

    AnalyticsTracker getAnalyticsTracker();

    LocaleProvider getLocaleProvider();

    NetworkClient getNetworkClient();

    SettingsStore getSettingsStore();
}
