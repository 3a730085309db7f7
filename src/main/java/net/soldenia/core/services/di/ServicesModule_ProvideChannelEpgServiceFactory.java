/*
 * Supplies ChannelEpgService from ServicesModule.INSTANCE and throws if the result is null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.ChannelEpgService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideChannelEpgServiceFactory implements javax.inject.Provider<ChannelEpgService> {
  @Override
  public ChannelEpgService get() {
    return provideChannelEpgService();
  }

  /**
   * Returns the single shared factory; it is stateless, so one object serves every caller.
   */
  public static ServicesModule_ProvideChannelEpgServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelEpgService provideChannelEpgService() {
    ChannelEpgService service = ServicesModule.INSTANCE.provideChannelEpgService();
    // Null check on the module's result, so get never returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideChannelEpgServiceFactory INSTANCE = new ServicesModule_ProvideChannelEpgServiceFactory();

    private InstanceHolder() {}
  }
}
