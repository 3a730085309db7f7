package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.player.PlayerErrorReporterService;

import unnamed.ActionRunner;
import unnamed.Clock;
import unnamed.Supplier3;

/**
 * Produces the Clock that the error handler and connectivity listener factories in this package
 * take as their diagnostics input.
 */
public final class PlayerModule_ProvidesDiagnosticsFactory implements Supplier3 {
  private final Supplier3 playerErrorReporterServiceProvider;

  private PlayerModule_ProvidesDiagnosticsFactory(
      Supplier3 playerErrorReporterServiceProvider) {
    this.playerErrorReporterServiceProvider = playerErrorReporterServiceProvider;
  }

  public static PlayerModule_ProvidesDiagnosticsFactory create(
      Supplier3 playerErrorReporterServiceProvider) {
    return new PlayerModule_ProvidesDiagnosticsFactory(playerErrorReporterServiceProvider);
  }

  /**
   * The error reporter is passed straight through to PlayerModule; the result passes
   * ActionRunner.checkNotNull first.
   */
  public static Clock providesDiagnostics(PlayerErrorReporterService playerErrorReporterService) {
    Clock instance = PlayerModule.INSTANCE.providesDiagnostics(playerErrorReporterService);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public Clock get() {
    return providesDiagnostics((PlayerErrorReporterService) playerErrorReporterServiceProvider.get());
  }
}
