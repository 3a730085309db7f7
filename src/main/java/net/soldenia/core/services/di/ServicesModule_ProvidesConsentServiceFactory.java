/*
 * Supplies the ConsentService from ServicesModule.INSTANCE; create() hands back the single factory
 * held in InstanceHolder, and get() defers to the static method.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.ConsentService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidesConsentServiceFactory implements javax.inject.Provider {
  public static ServicesModule_ProvidesConsentServiceFactory create() {
    return ServicesModule_ProvidesConsentServiceFactory.InstanceHolder.INSTANCE;
  }

  public static ConsentService providesConsentService() {
    ConsentService instance = ServicesModule.INSTANCE.providesConsentService();
    // A null from the module ends here with a NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public ConsentService get() {
    return providesConsentService();
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidesConsentServiceFactory INSTANCE = new ServicesModule_ProvidesConsentServiceFactory();

    private InstanceHolder() {
    }
  }
}
