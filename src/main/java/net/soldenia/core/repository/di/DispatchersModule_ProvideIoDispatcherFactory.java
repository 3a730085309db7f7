package net.soldenia.core.repository.di;

import unnamed.IoDispatcherFactoryHolder;
import unnamed.TaskDispatcher;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class DispatchersModule_ProvideIoDispatcherFactory implements InstanceFactory {
  @Override
  public TaskDispatcher get() {
    return provideIoDispatcher();
  }

  /**
   * Returns the shared holder instance. The factory keeps no state, so one instance serves every
   * caller.
   */
  public static DispatchersModule_ProvideIoDispatcherFactory create() {
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static TaskDispatcher provideIoDispatcher() {
    // Nothing is cached here. Each get asks DispatchersModule again.
    TaskDispatcher dispatcher = DispatchersModule.INSTANCE.provideIoDispatcher();
    ActionRunner.requireNonNull(dispatcher);
    return dispatcher;
  }
}
