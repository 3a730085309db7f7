/*
 * Supplies AuthService from ServicesModule.INSTANCE and fails if the module returns null. The
 * factory has no state, so create always returns the one shared instance that InstanceHolder
 * holds.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.AuthService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideAuthServiceFactory implements javax.inject.Provider<AuthService> {
  @Override
  public AuthService get() {
    return provideAuthService();
  }

  public static ServicesModule_ProvideAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthService provideAuthService() {
    AuthService service = ServicesModule.INSTANCE.provideAuthService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  /**
   * The JVM creates INSTANCE lazily, on first access to this holder class, under its
   * class-initialization locking.
   */
  public static final class InstanceHolder {
    static final ServicesModule_ProvideAuthServiceFactory INSTANCE = new ServicesModule_ProvideAuthServiceFactory();

    private InstanceHolder() {}
  }
}
