/*
 * Supplies a PlayerStatsReporter from ServicesModule.providesPlayerStatsReporter(); create()
 * returns one shared factory and get() asks the module anew on each call.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.player.stats.PlayerStatsReporter;

import dagger.internal.Preconditions;

/**
 * Returns the PlayerStatsReporter from net.soldenia.core.services.player.stats; the V2 factory returns
 * a different class with the same simple name.
 */
public final class ServicesModule_ProvidesPlayerStatsReporterFactory implements javax.inject.Provider {
  public static ServicesModule_ProvidesPlayerStatsReporterFactory create() {
    return ServicesModule_ProvidesPlayerStatsReporterFactory.InstanceHolder.INSTANCE;
  }

  public static PlayerStatsReporter providesPlayerStatsReporter() {
    PlayerStatsReporter instance = ServicesModule.INSTANCE.providesPlayerStatsReporter();
    // Throws NullPointerException if the module returned null, so get() never yields null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public PlayerStatsReporter get() {
    return providesPlayerStatsReporter();
  }

  public static final class InstanceHolder {
    /**
     * Built on first initialization of InstanceHolder, that is, on the first create() call; later
     * calls return it unchanged.
     */
    static final ServicesModule_ProvidesPlayerStatsReporterFactory INSTANCE = new ServicesModule_ProvidesPlayerStatsReporterFactory();

    private InstanceHolder() {
    }
  }
}
