/*
 * Supplies the StatsManager, taken from the net.soldenia.stats package, from
 * ServicesModule.INSTANCE; create() returns one shared factory.
 */
package net.soldenia.core.services.di;

import net.soldenia.stats.StatsManager;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidesStatsManagerFactory implements javax.inject.Provider {
  public static ServicesModule_ProvidesStatsManagerFactory create() {
    return ServicesModule_ProvidesStatsManagerFactory.InstanceHolder.INSTANCE;
  }

  public static StatsManager providesStatsManager() {
    StatsManager instance = ServicesModule.INSTANCE.providesStatsManager();
    // NullPointerException here if the module returned null; nothing is cached, so the module is
    // asked on every get().
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public StatsManager get() {
    return providesStatsManager();
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidesStatsManagerFactory INSTANCE = new ServicesModule_ProvidesStatsManagerFactory();

    private InstanceHolder() {
    }
  }
}
