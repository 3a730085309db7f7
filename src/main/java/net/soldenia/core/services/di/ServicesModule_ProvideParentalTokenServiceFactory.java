/*
 * Supplies ParentalTokenService from ServicesModule.INSTANCE and requires the result to be
 * non-null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.ParentalTokenService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideParentalTokenServiceFactory implements javax.inject.Provider<ParentalTokenService> {
  @Override
  public ParentalTokenService get() {
    // Nothing is cached: each call goes back to the module, which decides whether the same service
    // object comes back.
    return provideParentalTokenService();
  }

  public static ServicesModule_ProvideParentalTokenServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentalTokenService provideParentalTokenService() {
    ParentalTokenService service = ServicesModule.INSTANCE.provideParentalTokenService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideParentalTokenServiceFactory INSTANCE = new ServicesModule_ProvideParentalTokenServiceFactory();

    private InstanceHolder() {}
  }
}
