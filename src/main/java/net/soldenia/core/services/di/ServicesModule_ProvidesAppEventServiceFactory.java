/*
 * Supplies AppEventService.Companion, the companion object of AppEventService rather than a
 * service instance, from ServicesModule.INSTANCE through one shared factory returned by create().
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.event.AppEventService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidesAppEventServiceFactory implements javax.inject.Provider {
  public static ServicesModule_ProvidesAppEventServiceFactory create() {
    return ServicesModule_ProvidesAppEventServiceFactory.InstanceHolder.INSTANCE;
  }

  public static AppEventService.Companion providesAppEventService() {
    AppEventService.Companion instance = ServicesModule.INSTANCE.providesAppEventService();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  /**
   * get() keeps no cache; each call repeats the module call and the null check in
   * providesAppEventService().
   */
  @Override
  public AppEventService.Companion get() {
    return providesAppEventService();
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvidesAppEventServiceFactory INSTANCE = new ServicesModule_ProvidesAppEventServiceFactory();

    private InstanceHolder() {
    }
  }
}
