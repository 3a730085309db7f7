package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.ActionRunner;
import unnamed.Clock;
import unnamed.ConnectivityListener;
import unnamed.Supplier3;

/**
 * Its diagnostics supplier must yield a Clock, the type
 * PlayerModule_ProvidesDiagnosticsFactory.get() returns.
 */
public final class PlayerModule_ProvidesConnectivityListenerFactory implements Supplier3 {
  private final Supplier3 networkServiceProvider;

  private final Supplier3 diagnosticsProvider;

  private PlayerModule_ProvidesConnectivityListenerFactory(
      Supplier3 networkServiceProvider, Supplier3 diagnosticsProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.diagnosticsProvider = diagnosticsProvider;
  }

  /**
   * Both parameters are Supplier3; passing them in the wrong order compiles and fails only at the
   * casts in get().
   */
  public static PlayerModule_ProvidesConnectivityListenerFactory create(
      Supplier3 networkServiceProvider, Supplier3 diagnosticsProvider) {
    return new PlayerModule_ProvidesConnectivityListenerFactory(networkServiceProvider, diagnosticsProvider);
  }

  public static ConnectivityListener providesConnectivityListener(NetworkService networkService,
      Clock diagnostics) {
    ConnectivityListener instance = PlayerModule.INSTANCE.providesConnectivityListener(networkService, diagnostics);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public ConnectivityListener get() {
    // Both suppliers are read on each call.
    return providesConnectivityListener((NetworkService) networkServiceProvider.get(), (Clock) diagnosticsProvider.get());
  }
}
