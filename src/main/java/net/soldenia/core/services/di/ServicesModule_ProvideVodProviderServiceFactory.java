/*
 * Supplies the VodProviderService from ServicesModule.INSTANCE; the factory holds no state and is
 * shared, so create() always returns the one held in InstanceHolder.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.VodProviderService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideVodProviderServiceFactory implements javax.inject.Provider {
  public static ServicesModule_ProvideVodProviderServiceFactory create() {
    return ServicesModule_ProvideVodProviderServiceFactory.InstanceHolder.INSTANCE;
  }

  public static VodProviderService provideVodProviderService() {
    VodProviderService instance = ServicesModule.INSTANCE.provideVodProviderService();
    // Dagger's check throws NullPointerException when the module method returns null, so a null
    // never reaches the caller.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public VodProviderService get() {
    return provideVodProviderService();
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideVodProviderServiceFactory INSTANCE = new ServicesModule_ProvideVodProviderServiceFactory();

    private InstanceHolder() {
    }
  }
}
