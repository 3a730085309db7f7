package net.soldenia.core.services.player.v2;

import android.content.Context;

import unnamed.Supplier3;

public final class PlayerPipManager_Factory implements Supplier3 {
  private final Supplier3 contextProvider;

  private PlayerPipManager_Factory(Supplier3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlayerPipManager_Factory create(Supplier3 contextProvider) {
    return new PlayerPipManager_Factory(contextProvider);
  }

  /**
   * Always constructs a new PlayerPipManager from the given Context; no instance is reused between
   * calls.
   */
  public static PlayerPipManager newInstance(Context context) {
    return new PlayerPipManager(context);
  }

  @Override
  public PlayerPipManager get() {
    return newInstance((Context) contextProvider.get());
  }
}
