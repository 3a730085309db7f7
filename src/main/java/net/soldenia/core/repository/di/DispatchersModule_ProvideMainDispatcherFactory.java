/*
 * Supplies Dagger with the main CoroutineDispatcher. Each get call forwards to the static
 * provider, which in turn asks DispatchersModule without storing the result.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class DispatchersModule_ProvideMainDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static DispatchersModule_ProvideMainDispatcherFactory create() {
    return MainDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    CoroutineDispatcher dispatcher = DispatchersModule.INSTANCE.provideMainDispatcher();
    // A null dispatcher from the module ends the call with an exception rather than being passed
    // on.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  private static final class MainDispatcherFactoryHolder {
    /**
     * Stateless, so one instance, built on first use of create, serves all requests.
     */
    private static final DispatchersModule_ProvideMainDispatcherFactory INSTANCE = new DispatchersModule_ProvideMainDispatcherFactory();
  }
}
