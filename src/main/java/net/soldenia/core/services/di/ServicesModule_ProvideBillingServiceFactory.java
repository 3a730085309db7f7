package net.soldenia.core.services.di;

import android.content.Context;

import net.soldenia.core.services.billing.BillingService;

import unnamed.Preconditions;
import unnamed.Supplier3;

/**
 * Needs a Context, so unlike the argument-free factories, each create() allocates a new factory.
 */
public final class ServicesModule_ProvideBillingServiceFactory implements Supplier3<BillingService> {
  private final Supplier3<Context> contextProvider;

  private ServicesModule_ProvideBillingServiceFactory(Supplier3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingService get() {
    return provideBillingService(contextProvider.get());
  }

  public static ServicesModule_ProvideBillingServiceFactory create(
      Supplier3<Context> contextProvider) {
    return new ServicesModule_ProvideBillingServiceFactory(contextProvider);
  }

  public static BillingService provideBillingService(Context context) {
    BillingService service = ServicesModule.INSTANCE.provideBillingService(context);
    // Throws if ServicesModule returns null for this context, so dependents never receive a null
    // BillingService.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
