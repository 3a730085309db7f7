/*
 * Supplies RightsService from ServicesModule.INSTANCE, failing on a null result.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.RightsService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideRightsServiceFactory implements javax.inject.Provider<RightsService> {
  @Override
  public RightsService get() {
    return provideRightsService();
  }

  public static ServicesModule_ProvideRightsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; this method caches nothing.
   */
  public static RightsService provideRightsService() {
    RightsService service = ServicesModule.INSTANCE.provideRightsService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideRightsServiceFactory INSTANCE = new ServicesModule_ProvideRightsServiceFactory();

    private InstanceHolder() {}
  }
}
