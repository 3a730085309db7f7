/*
 * Hands out the OqeeAuthToken built by ServicesModule.INSTANCE through one shared factory; each
 * get() goes through the static provide method, which asks the module again and null-checks the
 * result.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.repository.OqeeAuthToken;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory implements javax.inject.Provider {
  public static ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory create() {
    return ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory.InstanceHolder.INSTANCE;
  }

  public static OqeeAuthToken provideTokenServiceOqeeAuthToken() {
    OqeeAuthToken instance = ServicesModule.INSTANCE.provideTokenServiceOqeeAuthToken();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public OqeeAuthToken get() {
    return provideTokenServiceOqeeAuthToken();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call,
     * so every create() returns this same factory.
     */
    static final ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory INSTANCE = new ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory();

    private InstanceHolder() {
    }
  }
}
