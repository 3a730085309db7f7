/*
 * Builds a PlayerPipManager through PlayerModule.providesPipManager() from an Android Context;
 * PlayerPipManager_Factory builds the same type directly by constructor.
 */
package net.soldenia.core.services.player.v2;

import android.content.Context;

import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesPipManagerFactory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private PlayerModule_ProvidesPipManagerFactory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlayerModule_ProvidesPipManagerFactory create(javax.inject.Provider contextProvider) {
    return new PlayerModule_ProvidesPipManagerFactory(contextProvider);
  }

  public static PlayerPipManager providesPipManager(Context context) {
    PlayerPipManager instance = PlayerModule.INSTANCE.providesPipManager(context);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public PlayerPipManager get() {
    // The Context is taken from the provider at each call and passed on; a null manager from the
    // module throws NullPointerException.
    return providesPipManager((Context) contextProvider.get());
  }
}
