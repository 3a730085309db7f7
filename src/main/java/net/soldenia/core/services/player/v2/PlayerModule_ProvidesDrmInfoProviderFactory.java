/*
 * Supplies a WidevineDrmSession from PlayerModule.providesDrmInfoProvider(); it needs no inputs,
 * so a single shared factory from InstanceHolder serves every create().
 */
package net.soldenia.core.services.player.v2;

import unnamed.WidevineDrmSession;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesDrmInfoProviderFactory implements javax.inject.Provider {
  public static PlayerModule_ProvidesDrmInfoProviderFactory create() {
    return PlayerModule_ProvidesDrmInfoProviderFactory.InstanceHolder.INSTANCE;
  }

  public static WidevineDrmSession providesDrmInfoProvider() {
    WidevineDrmSession instance = PlayerModule.INSTANCE.providesDrmInfoProvider();
    // NullPointerException if the module returned null; the session is not cached here, so each
    // get() calls the module again.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public WidevineDrmSession get() {
    return providesDrmInfoProvider();
  }

  public static final class InstanceHolder {
    static final PlayerModule_ProvidesDrmInfoProviderFactory INSTANCE = new PlayerModule_ProvidesDrmInfoProviderFactory();

    private InstanceHolder() {
    }
  }
}
