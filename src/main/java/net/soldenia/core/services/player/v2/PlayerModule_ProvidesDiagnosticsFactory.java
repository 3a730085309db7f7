/*
 * Builds a Clock through PlayerModule.providesDiagnostics() from a PlayerErrorReporterService; the
 * connectivity-listener and error-handler factories both take a Clock as input.
 */
package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.player.PlayerErrorReporterService;

import unnamed.Clock;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesDiagnosticsFactory implements javax.inject.Provider {
  private final javax.inject.Provider playerErrorReporterServiceProvider;

  private PlayerModule_ProvidesDiagnosticsFactory(
      javax.inject.Provider playerErrorReporterServiceProvider) {
    this.playerErrorReporterServiceProvider = playerErrorReporterServiceProvider;
  }

  public static PlayerModule_ProvidesDiagnosticsFactory create(
      javax.inject.Provider playerErrorReporterServiceProvider) {
    return new PlayerModule_ProvidesDiagnosticsFactory(playerErrorReporterServiceProvider);
  }

  public static Clock providesDiagnostics(PlayerErrorReporterService playerErrorReporterService) {
    Clock instance = PlayerModule.INSTANCE.providesDiagnostics(playerErrorReporterService);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public Clock get() {
    // Each call reads the reporter service from its provider anew, and this factory never caches a
    // Clock; whether instances are shared depends on that provider and the module.
    return providesDiagnostics((PlayerErrorReporterService) playerErrorReporterServiceProvider.get());
  }
}
