package net.soldenia.core.repository.di;

import unnamed.MainDispatcherFactoryHolder;
import unnamed.TaskDispatcher;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class DispatchersModule_ProvideMainDispatcherFactory implements InstanceFactory {
  @Override
  public TaskDispatcher get() {
    return provideMainDispatcher();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static DispatchersModule_ProvideMainDispatcherFactory create() {
    return MainDispatcherFactoryHolder.INSTANCE;
  }

  public static TaskDispatcher provideMainDispatcher() {
    // Nothing is cached here. Each get asks DispatchersModule again.
    TaskDispatcher dispatcher = DispatchersModule.INSTANCE.provideMainDispatcher();
    ActionRunner.requireNonNull(dispatcher);
    return dispatcher;
  }
}
