package net.soldenia.core.services;

import android.content.Context;

import unnamed.CoroutineScope2;
import unnamed.Supplier3;

/**
 * Creates a new NotificationService on each get(), taking the context, the scope and the
 * preferences service at that moment.
 */
public final class NotificationService_Factory implements Supplier3<NotificationService> {
  private final Supplier3<Context> contextProvider;

  /**
   * The field is named as a dispatcher but typed CoroutineScope2. It is passed through unchanged
   * as the second constructor argument.
   */
  private final Supplier3<CoroutineScope2> ioDispatcherProvider;

  private final Supplier3<SharedPrefService> sharedPrefServiceProvider;

  private NotificationService_Factory(Supplier3<Context> contextProvider,
      Supplier3<CoroutineScope2> ioDispatcherProvider,
      Supplier3<SharedPrefService> sharedPrefServiceProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public NotificationService get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), sharedPrefServiceProvider.get());
  }

  public static NotificationService_Factory create(Supplier3<Context> contextProvider,
      Supplier3<CoroutineScope2> ioDispatcherProvider,
      Supplier3<SharedPrefService> sharedPrefServiceProvider) {
    return new NotificationService_Factory(contextProvider, ioDispatcherProvider, sharedPrefServiceProvider);
  }

  /**
   * Used by get() and by direct callers alike, so both build the service the same way.
   */
  public static NotificationService newInstance(Context context, CoroutineScope2 ioDispatcher,
      SharedPrefService sharedPrefService) {
    return new NotificationService(context, ioDispatcher, sharedPrefService);
  }
}
