/*
 * Supplies PromoService from ServicesModule.INSTANCE and rejects a null result.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.PromoService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidePromoServiceFactory implements javax.inject.Provider<PromoService> {
  @Override
  public PromoService get() {
    return providePromoService();
  }

  public static ServicesModule_ProvidePromoServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Shared by get and by callers that need the service without a factory object.
   */
  public static PromoService providePromoService() {
    PromoService service = ServicesModule.INSTANCE.providePromoService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidePromoServiceFactory INSTANCE = new ServicesModule_ProvidePromoServiceFactory();

    private InstanceHolder() {}
  }
}
