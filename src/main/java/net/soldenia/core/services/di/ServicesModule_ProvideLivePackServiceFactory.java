/*
 * Supplies LivePackService from ServicesModule.INSTANCE and throws if the module returns null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.LivePackService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideLivePackServiceFactory implements javax.inject.Provider<LivePackService> {
  @Override
  public LivePackService get() {
    return provideLivePackService();
  }

  /**
   * Takes no constructor arguments, so it hands out the single InstanceHolder object instead of
   * building a new factory.
   */
  public static ServicesModule_ProvideLivePackServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivePackService provideLivePackService() {
    LivePackService service = ServicesModule.INSTANCE.provideLivePackService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideLivePackServiceFactory INSTANCE = new ServicesModule_ProvideLivePackServiceFactory();

    private InstanceHolder() {}
  }
}
