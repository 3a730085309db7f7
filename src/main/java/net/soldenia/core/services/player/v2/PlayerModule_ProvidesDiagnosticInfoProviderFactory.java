package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.ActionRunner;
import unnamed.DrmInfoProvider;
import unnamed.ItemSource;
import unnamed.Supplier3;

public final class PlayerModule_ProvidesDiagnosticInfoProviderFactory implements Supplier3 {
  private final Supplier3 drmInfoProvider;

  private final Supplier3 networkServiceProvider;

  /**
   * The drmInfoProvider field holds a supplier, not a DrmInfoProvider; the value is obtained on
   * each get().
   */
  private PlayerModule_ProvidesDiagnosticInfoProviderFactory(Supplier3 drmInfoProvider,
      Supplier3 networkServiceProvider) {
    this.drmInfoProvider = drmInfoProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Order matters: the DRM supplier first, then the network one; a swap surfaces as
   * ClassCastException in get().
   */
  public static PlayerModule_ProvidesDiagnosticInfoProviderFactory create(
      Supplier3 drmInfoProvider, Supplier3 networkServiceProvider) {
    return new PlayerModule_ProvidesDiagnosticInfoProviderFactory(drmInfoProvider, networkServiceProvider);
  }

  public static ItemSource providesDiagnosticInfoProvider(DrmInfoProvider drmInfoProvider,
      NetworkService networkService) {
    ItemSource instance = PlayerModule.INSTANCE.providesDiagnosticInfoProvider(drmInfoProvider, networkService);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public ItemSource get() {
    // Both dependencies are re-read on each call.
    return providesDiagnosticInfoProvider((DrmInfoProvider) drmInfoProvider.get(), (NetworkService) networkServiceProvider.get());
  }
}
