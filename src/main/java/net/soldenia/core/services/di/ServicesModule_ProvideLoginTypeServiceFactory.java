/*
 * Supplies LoginTypeService by calling ServicesModule.INSTANCE.provideLoginTypeService on each get
 * and rejecting null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.LoginTypeService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideLoginTypeServiceFactory implements javax.inject.Provider<LoginTypeService> {
  @Override
  public LoginTypeService get() {
    return provideLoginTypeService();
  }

  public static ServicesModule_ProvideLoginTypeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginTypeService provideLoginTypeService() {
    LoginTypeService service = ServicesModule.INSTANCE.provideLoginTypeService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  /**
   * The private constructor keeps this class as nothing more than a holder for the shared factory
   * instance.
   */
  public static final class InstanceHolder {
    static final ServicesModule_ProvideLoginTypeServiceFactory INSTANCE = new ServicesModule_ProvideLoginTypeServiceFactory();

    private InstanceHolder() {}
  }
}
