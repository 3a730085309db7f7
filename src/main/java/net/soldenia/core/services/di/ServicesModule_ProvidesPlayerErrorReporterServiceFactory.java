/*
 * Supplies the PlayerErrorReporterService from ServicesModule.INSTANCE;
 * PlayerModule_ProvidesDiagnosticsFactory takes this type as its one input to build a Clock.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.player.PlayerErrorReporterService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidesPlayerErrorReporterServiceFactory implements javax.inject.Provider {
  public static ServicesModule_ProvidesPlayerErrorReporterServiceFactory create() {
    return ServicesModule_ProvidesPlayerErrorReporterServiceFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Static, so code holding no factory can call it; it queries the module again on every call and
   * rejects a null result with NullPointerException.
   */
  public static PlayerErrorReporterService providesPlayerErrorReporterService() {
    PlayerErrorReporterService instance = ServicesModule.INSTANCE.providesPlayerErrorReporterService();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public PlayerErrorReporterService get() {
    return providesPlayerErrorReporterService();
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidesPlayerErrorReporterServiceFactory INSTANCE = new ServicesModule_ProvidesPlayerErrorReporterServiceFactory();

    private InstanceHolder() {
    }
  }
}
