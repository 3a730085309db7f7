package net.soldenia.core.repository.di;

import unnamed.DefaultDispatcherFactoryHolder;
import unnamed.TaskDispatcher;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class DispatchersModule_ProvideDefaultDispatcherFactory implements InstanceFactory {
  @Override
  public TaskDispatcher get() {
    return provideDefaultDispatcher();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static DispatchersModule_ProvideDefaultDispatcherFactory create() {
    return DefaultDispatcherFactoryHolder.INSTANCE;
  }

  public static TaskDispatcher provideDefaultDispatcher() {
    // Nothing is cached here. Each get asks DispatchersModule again.
    TaskDispatcher dispatcher = DispatchersModule.INSTANCE.provideDefaultDispatcher();
    ActionRunner.requireNonNull(dispatcher);
    return dispatcher;
  }
}
