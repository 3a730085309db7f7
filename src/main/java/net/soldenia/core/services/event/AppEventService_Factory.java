/*
 * Builds AppEventService directly with its no-argument constructor, not through a module; create()
 * returns one shared factory.
 */
package net.soldenia.core.services.event;


public final class AppEventService_Factory implements javax.inject.Provider {
  public static AppEventService_Factory create() {
    return AppEventService_Factory.InstanceHolder.INSTANCE;
  }

  public static AppEventService newInstance() {
    return new AppEventService();
  }

  @Override
  public AppEventService get() {
    // Every get() makes a new AppEventService.
    return newInstance();
  }

  public static final class InstanceHolder {
    static final AppEventService_Factory INSTANCE = new AppEventService_Factory();

    private InstanceHolder() {
    }
  }
}
