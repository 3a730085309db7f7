/*
 * Supplies SharedPrefService from ServicesModule.INSTANCE and rejects null; SharedPrefService is
 * also one of the constructor inputs of NotificationService.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.SharedPrefService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideSharedPrefServiceFactory implements javax.inject.Provider<SharedPrefService> {
  @Override
  public SharedPrefService get() {
    return provideSharedPrefService();
  }

  public static ServicesModule_ProvideSharedPrefServiceFactory create() {
    // Returns the one shared factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static SharedPrefService provideSharedPrefService() {
    SharedPrefService service = ServicesModule.INSTANCE.provideSharedPrefService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideSharedPrefServiceFactory INSTANCE = new ServicesModule_ProvideSharedPrefServiceFactory();

    private InstanceHolder() {}
  }
}
