/*
 * Supplies BillingService by passing a Context to ServicesModule.INSTANCE.provideBillingService
 * and rejecting a null result. Because it depends on a Context provider, create builds a new
 * factory on each call instead of sharing one.
 */
package net.soldenia.core.services.di;

import android.content.Context;

import net.soldenia.core.services.billing.BillingService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideBillingServiceFactory implements javax.inject.Provider<BillingService> {
  private final javax.inject.Provider<Context> contextProvider;

  private ServicesModule_ProvideBillingServiceFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingService get() {
    // Reads the Context provider and calls the module again on every call; nothing is cached here.
    return provideBillingService(contextProvider.get());
  }

  public static ServicesModule_ProvideBillingServiceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ServicesModule_ProvideBillingServiceFactory(contextProvider);
  }

  public static BillingService provideBillingService(Context context) {
    BillingService service = ServicesModule.INSTANCE.provideBillingService(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
