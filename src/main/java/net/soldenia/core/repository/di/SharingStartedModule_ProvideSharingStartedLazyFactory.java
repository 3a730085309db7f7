package net.soldenia.core.repository.di;

import unnamed.ActionRunner;
import unnamed.SharingStartPolicy;
import unnamed.SharingStartedLazyFactoryHolder;
import unnamed.InstanceFactory;

public final class SharingStartedModule_ProvideSharingStartedLazyFactory implements InstanceFactory {
  @Override
  public SharingStartPolicy get() {
    return provideSharingStartedLazy();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static SharingStartedModule_ProvideSharingStartedLazyFactory create() {
    return SharingStartedLazyFactoryHolder.INSTANCE;
  }

  public static SharingStartPolicy provideSharingStartedLazy() {
    // Nothing is cached in this factory. Each get asks SharingStartedModule again.
    SharingStartPolicy policy = SharingStartedModule.INSTANCE.provideSharingStartedLazy();
    ActionRunner.requireNonNull(policy);
    return policy;
  }
}
