/*
 * Supplies PortalService from ServicesModule.INSTANCE, with a null check before the value is
 * returned.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.PortalService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidePortalServiceFactory implements javax.inject.Provider<PortalService> {
  @Override
  public PortalService get() {
    return providePortalService();
  }

  public static ServicesModule_ProvidePortalServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortalService providePortalService() {
    PortalService service = ServicesModule.INSTANCE.providePortalService();
    // Throws rather than let a null PortalService reach the caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidePortalServiceFactory INSTANCE = new ServicesModule_ProvidePortalServiceFactory();

    private InstanceHolder() {}
  }
}
