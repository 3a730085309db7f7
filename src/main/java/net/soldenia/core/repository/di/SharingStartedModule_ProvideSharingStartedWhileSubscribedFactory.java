package net.soldenia.core.repository.di;

import unnamed.ActionRunner;
import unnamed.SharingStartPolicy;
import unnamed.SharingStartedWhileSubscribedFactoryHolder;
import unnamed.InstanceFactory;

public final class SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory implements InstanceFactory {
  @Override
  public SharingStartPolicy get() {
    return provideSharingStartedWhileSubscribed();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so a single instance serves
   * every caller.
   */
  public static SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory create() {
    return SharingStartedWhileSubscribedFactoryHolder.INSTANCE;
  }

  public static SharingStartPolicy provideSharingStartedWhileSubscribed() {
    // Nothing is cached in this factory. Each get asks SharingStartedModule for the policy again.
    SharingStartPolicy policy = SharingStartedModule.INSTANCE.provideSharingStartedWhileSubscribed();
    ActionRunner.requireNonNull(policy);
    return policy;
  }
}
