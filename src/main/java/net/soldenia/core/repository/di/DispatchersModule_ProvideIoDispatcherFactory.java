/*
 * Supplies the IO CoroutineDispatcher to Dagger. The instance get and the static provider both ask
 * DispatchersModule afresh each time they are called.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class DispatchersModule_ProvideIoDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatchersModule_ProvideIoDispatcherFactory create() {
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher dispatcher = DispatchersModule.INSTANCE.provideIoDispatcher();
    // The module result must be non-null, or an exception is raised before it is returned.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  private static final class IoDispatcherFactoryHolder {
    /**
     * Created lazily when create first touches the holder class, then shared by every caller.
     */
    private static final DispatchersModule_ProvideIoDispatcherFactory INSTANCE = new DispatchersModule_ProvideIoDispatcherFactory();
  }
}
