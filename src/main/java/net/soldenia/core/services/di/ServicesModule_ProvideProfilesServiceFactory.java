/*
 * Supplies ProfilesService through ServicesModule.INSTANCE.provideProfilesService and fails on
 * null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.ProfilesService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideProfilesServiceFactory implements javax.inject.Provider<ProfilesService> {
  @Override
  public ProfilesService get() {
    return provideProfilesService();
  }

  /**
   * create takes no providers, so it returns the shared InstanceHolder factory instead of
   * allocating one.
   */
  public static ServicesModule_ProvideProfilesServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfilesService provideProfilesService() {
    ProfilesService service = ServicesModule.INSTANCE.provideProfilesService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideProfilesServiceFactory INSTANCE = new ServicesModule_ProvideProfilesServiceFactory();

    private InstanceHolder() {}
  }
}
