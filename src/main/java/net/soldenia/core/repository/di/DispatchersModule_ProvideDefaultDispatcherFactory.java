/*
 * Supplies Dagger with the default CoroutineDispatcher. Both get and the static method delegate to
 * DispatchersModule on every call, with no caching of their own.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class DispatchersModule_ProvideDefaultDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatchersModule_ProvideDefaultDispatcherFactory create() {
    return DefaultDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = DispatchersModule.INSTANCE.provideDefaultDispatcher();
    // A null from the module throws here, so it never reaches an injection site.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  private static final class DefaultDispatcherFactoryHolder {
    /**
     * JVM class initialization creates this sole instance the first time create runs.
     */
    private static final DispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvideDefaultDispatcherFactory();
  }
}
