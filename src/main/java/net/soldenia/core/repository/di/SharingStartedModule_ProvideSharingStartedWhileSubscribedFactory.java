/*
 * Supplies Dagger with the SharingStarted policy that SharingStartedModule names while-subscribed.
 * Every call to get, or to the static provider, goes to the module, so the factory itself decides
 * none of the policy's settings.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.SharingStarted;
import dagger.internal.Factory;

public final class SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory implements Factory {
  @Override
  public SharingStarted get() {
    return provideSharingStartedWhileSubscribed();
  }

  public static SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory create() {
    return SharingStartedWhileSubscribedFactoryHolder.INSTANCE;
  }

  public static SharingStarted provideSharingStartedWhileSubscribed() {
    SharingStarted policy = SharingStartedModule.INSTANCE.provideSharingStartedWhileSubscribed();
    // Throws if the module returns null, so callers always receive a real policy object.
    Preconditions.checkNotNullFromProvides(policy);
    return policy;
  }

  private static final class SharingStartedWhileSubscribedFactoryHolder {
    /**
     * Built once, when create first loads this holder, and shared by all callers afterwards.
     */
    private static final SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory INSTANCE = new SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory();
  }
}
