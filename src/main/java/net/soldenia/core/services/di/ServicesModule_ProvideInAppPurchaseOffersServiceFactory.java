/*
 * Supplies InAppPurchaseOffersService from ServicesModule.INSTANCE. Every get calls the module
 * again, so whether callers share one service depends on the module, not on this stateless
 * factory.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.InAppPurchaseOffersService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideInAppPurchaseOffersServiceFactory implements javax.inject.Provider<InAppPurchaseOffersService> {
  @Override
  public InAppPurchaseOffersService get() {
    return provideInAppPurchaseOffersService();
  }

  public static ServicesModule_ProvideInAppPurchaseOffersServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppPurchaseOffersService provideInAppPurchaseOffersService() {
    InAppPurchaseOffersService service = ServicesModule.INSTANCE.provideInAppPurchaseOffersService();
    // Throws on a null result instead of returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideInAppPurchaseOffersServiceFactory INSTANCE = new ServicesModule_ProvideInAppPurchaseOffersServiceFactory();

    private InstanceHolder() {}
  }
}
