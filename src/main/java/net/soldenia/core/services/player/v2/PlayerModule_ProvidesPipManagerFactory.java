package net.soldenia.core.services.player.v2;

import android.content.Context;

import unnamed.ActionRunner;
import unnamed.Supplier3;

/**
 * Builds PlayerPipManager through PlayerModule; PlayerPipManager_Factory is a separate path that
 * calls the constructor directly.
 */
public final class PlayerModule_ProvidesPipManagerFactory implements Supplier3 {
  private final Supplier3 contextProvider;

  private PlayerModule_ProvidesPipManagerFactory(Supplier3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlayerModule_ProvidesPipManagerFactory create(Supplier3 contextProvider) {
    return new PlayerModule_ProvidesPipManagerFactory(contextProvider);
  }

  public static PlayerPipManager providesPipManager(Context context) {
    PlayerPipManager instance = PlayerModule.INSTANCE.providesPipManager(context);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public PlayerPipManager get() {
    // The Context is resolved on each call.
    return providesPipManager((Context) contextProvider.get());
  }
}
