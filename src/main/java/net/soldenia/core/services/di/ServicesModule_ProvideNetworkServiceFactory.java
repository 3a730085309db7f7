/*
 * Supplies NetworkService from ServicesModule.INSTANCE; if the module returns null,
 * provideNetworkService throws.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.NetworkService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideNetworkServiceFactory implements javax.inject.Provider<NetworkService> {
  @Override
  public NetworkService get() {
    return provideNetworkService();
  }

  public static ServicesModule_ProvideNetworkServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can skip the factory object and get the service directly.
   */
  public static NetworkService provideNetworkService() {
    NetworkService service = ServicesModule.INSTANCE.provideNetworkService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideNetworkServiceFactory INSTANCE = new ServicesModule_ProvideNetworkServiceFactory();

    private InstanceHolder() {}
  }
}
