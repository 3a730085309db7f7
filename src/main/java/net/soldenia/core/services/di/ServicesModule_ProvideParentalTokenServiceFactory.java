package net.soldenia.core.services.di;

import net.soldenia.core.services.ParentalTokenService;

import unnamed.Preconditions;
import unnamed.Supplier3;

/**
 * Keeps no state, so create() hands out one shared instance rather than a new factory each call.
 */
public final class ServicesModule_ProvideParentalTokenServiceFactory implements Supplier3<ParentalTokenService> {
  @Override
  public ParentalTokenService get() {
    return provideParentalTokenService();
  }

  public static ServicesModule_ProvideParentalTokenServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentalTokenService provideParentalTokenService() {
    ParentalTokenService service = ServicesModule.INSTANCE.provideParentalTokenService();
    // Throws when ServicesModule yields null instead of returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideParentalTokenServiceFactory INSTANCE = new ServicesModule_ProvideParentalTokenServiceFactory();

    private InstanceHolder() {}
  }
}
