/*
 * Supplies TokenService from ServicesModule.INSTANCE and throws if the module returns null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.TokenService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideTokenServiceFactory implements javax.inject.Provider<TokenService> {
  @Override
  public TokenService get() {
    return provideTokenService();
  }

  public static ServicesModule_ProvideTokenServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path used by get, so every route to a TokenService passes the same null check.
   */
  public static TokenService provideTokenService() {
    TokenService service = ServicesModule.INSTANCE.provideTokenService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideTokenServiceFactory INSTANCE = new ServicesModule_ProvideTokenServiceFactory();

    private InstanceHolder() {}
  }
}
