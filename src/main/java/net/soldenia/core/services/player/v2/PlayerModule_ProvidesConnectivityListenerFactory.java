/*
 * Builds a ConnectivityListener from a NetworkService and a Clock through PlayerModule.INSTANCE.
 * The factory keeps both providers; each get() pulls a value from each, casts them, and hands them
 * to the static provide method, which rejects a null result.
 */
package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.Clock;
import unnamed.ConnectivityListener;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesConnectivityListenerFactory implements javax.inject.Provider {
  private final javax.inject.Provider networkServiceProvider;

  /**
   * Yields the Clock; PlayerModule_ProvidesDiagnosticsFactory builds that type from a
   * PlayerErrorReporterService.
   */
  private final javax.inject.Provider diagnosticsProvider;

  private PlayerModule_ProvidesConnectivityListenerFactory(
      javax.inject.Provider networkServiceProvider, javax.inject.Provider diagnosticsProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.diagnosticsProvider = diagnosticsProvider;
  }

  /**
   * Both parameters are javax.inject.Provider; passing them in the wrong order compiles and fails only at the
   * casts in get().
   */
  public static PlayerModule_ProvidesConnectivityListenerFactory create(
      javax.inject.Provider networkServiceProvider, javax.inject.Provider diagnosticsProvider) {
    return new PlayerModule_ProvidesConnectivityListenerFactory(networkServiceProvider, diagnosticsProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without the factory; a null from the
   * module ends in NullPointerException.
   */
  public static ConnectivityListener providesConnectivityListener(NetworkService networkService,
      Clock diagnostics) {
    ConnectivityListener instance = PlayerModule.INSTANCE.providesConnectivityListener(networkService, diagnostics);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public ConnectivityListener get() {
    return providesConnectivityListener((NetworkService) networkServiceProvider.get(), (Clock) diagnosticsProvider.get());
  }
}
