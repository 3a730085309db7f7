/*
 * Supplies GlobalErrorService by delegating to ServicesModule.INSTANCE, with a null check on the
 * result. get adds nothing beyond the static provideGlobalErrorService call.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.GlobalErrorService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideGlobalErrorServiceFactory implements javax.inject.Provider<GlobalErrorService> {
  @Override
  public GlobalErrorService get() {
    return provideGlobalErrorService();
  }

  public static ServicesModule_ProvideGlobalErrorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalErrorService provideGlobalErrorService() {
    GlobalErrorService service = ServicesModule.INSTANCE.provideGlobalErrorService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched, which happens on the first create call.
     */
    static final ServicesModule_ProvideGlobalErrorServiceFactory INSTANCE = new ServicesModule_ProvideGlobalErrorServiceFactory();

    private InstanceHolder() {}
  }
}
