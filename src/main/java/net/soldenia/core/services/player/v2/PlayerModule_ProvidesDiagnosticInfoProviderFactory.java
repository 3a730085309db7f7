/*
 * Builds an ItemSource from a WidevineDrmSession and a NetworkService through
 * PlayerModule.INSTANCE. The stored providers are read on every get(), DRM session first, then
 * network service, and the result is null-checked before return.
 */
package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.WidevineDrmSession;
import unnamed.ItemSource;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesDiagnosticInfoProviderFactory implements javax.inject.Provider {
  /**
   * Yields the WidevineDrmSession, the type PlayerModule_ProvidesDrmInfoProviderFactory supplies.
   */
  private final javax.inject.Provider drmInfoProvider;

  private final javax.inject.Provider networkServiceProvider;

  private PlayerModule_ProvidesDiagnosticInfoProviderFactory(javax.inject.Provider drmInfoProvider,
      javax.inject.Provider networkServiceProvider) {
    this.drmInfoProvider = drmInfoProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Both arguments are raw Providers, so swapping them compiles and only throws ClassCastException
   * once get() casts the values.
   */
  public static PlayerModule_ProvidesDiagnosticInfoProviderFactory create(
      javax.inject.Provider drmInfoProvider, javax.inject.Provider networkServiceProvider) {
    return new PlayerModule_ProvidesDiagnosticInfoProviderFactory(drmInfoProvider, networkServiceProvider);
  }

  public static ItemSource providesDiagnosticInfoProvider(WidevineDrmSession drmInfoProvider,
      NetworkService networkService) {
    ItemSource instance = PlayerModule.INSTANCE.providesDiagnosticInfoProvider(drmInfoProvider, networkService);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public ItemSource get() {
    return providesDiagnosticInfoProvider((WidevineDrmSession) drmInfoProvider.get(), (NetworkService) networkServiceProvider.get());
  }
}
