/*
 * Builds a PlayerPipManager directly with its Context constructor, without a module; create()
 * keeps the Context provider and get() reads it on each call.
 */
package net.soldenia.core.services.player.v2;

import android.content.Context;


public final class PlayerPipManager_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private PlayerPipManager_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlayerPipManager_Factory create(javax.inject.Provider contextProvider) {
    return new PlayerPipManager_Factory(contextProvider);
  }

  public static PlayerPipManager newInstance(Context context) {
    return new PlayerPipManager(context);
  }

  @Override
  public PlayerPipManager get() {
    // Every get() constructs a new PlayerPipManager; no null check is made here.
    return newInstance((Context) contextProvider.get());
  }
}
