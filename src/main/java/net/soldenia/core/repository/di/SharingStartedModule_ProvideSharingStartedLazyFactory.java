/*
 * Supplies Dagger with the SharingStarted policy that SharingStartedModule labels lazy. The get
 * method and the static provider both ask the module each time and store nothing.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.SharingStarted;
import dagger.internal.Factory;

public final class SharingStartedModule_ProvideSharingStartedLazyFactory implements Factory {
  @Override
  public SharingStarted get() {
    return provideSharingStartedLazy();
  }

  public static SharingStartedModule_ProvideSharingStartedLazyFactory create() {
    return SharingStartedLazyFactoryHolder.INSTANCE;
  }

  public static SharingStarted provideSharingStartedLazy() {
    SharingStarted policy = SharingStartedModule.INSTANCE.provideSharingStartedLazy();
    // A null policy from the module throws here, so none reaches a flow that is being shared.
    Preconditions.checkNotNullFromProvides(policy);
    return policy;
  }

  private static final class SharingStartedLazyFactoryHolder {
    /**
     * The one instance returned by create, created the first time it is needed.
     */
    private static final SharingStartedModule_ProvideSharingStartedLazyFactory INSTANCE = new SharingStartedModule_ProvideSharingStartedLazyFactory();
  }
}
