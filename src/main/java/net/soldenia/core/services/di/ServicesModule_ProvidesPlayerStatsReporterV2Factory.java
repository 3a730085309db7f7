/*
 * Supplies the v2 PlayerStatsReporter from ServicesModule.providesPlayerStatsReporterV2(); as it
 * needs no inputs, create() returns one shared factory instance.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.player.v2.PlayerStatsReporter;

import dagger.internal.Preconditions;

/**
 * PlayerStatsReporter here is the class from net.soldenia.core.services.player.v2, not the one from
 * player.stats with the same simple name; the import decides which.
 */
public final class ServicesModule_ProvidesPlayerStatsReporterV2Factory implements javax.inject.Provider {
  public static ServicesModule_ProvidesPlayerStatsReporterV2Factory create() {
    return ServicesModule_ProvidesPlayerStatsReporterV2Factory.InstanceHolder.INSTANCE;
  }

  /**
   * Returns whatever the module gives on each call, after a null check that throws
   * NullPointerException.
   */
  public static PlayerStatsReporter providesPlayerStatsReporterV2() {
    PlayerStatsReporter instance = ServicesModule.INSTANCE.providesPlayerStatsReporterV2();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public PlayerStatsReporter get() {
    return providesPlayerStatsReporterV2();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder initializes, on the first create() call.
     */
    static final ServicesModule_ProvidesPlayerStatsReporterV2Factory INSTANCE = new ServicesModule_ProvidesPlayerStatsReporterV2Factory();

    private InstanceHolder() {
    }
  }
}
