/*
 * Supplies FbxAudienceRepositoryV1 by passing a ComponentActivity, a WebSocketChannel and a
 * Boolean flag to AudienceServiceModule.INSTANCE. get reads the three providers in that order on
 * every call. Callers that already hold the values can use the static method directly.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.repository.FbxAudienceRepositoryV1;

import unnamed.ComponentActivity;
import unnamed.WebSocketChannel;

public final class AudienceServiceModule_ProvideFbxAudienceRepositoryV1Factory implements javax.inject.Provider<FbxAudienceRepositoryV1> {
  private final javax.inject.Provider<ComponentActivity> activityProvider;

  private final javax.inject.Provider<WebSocketChannel> webSocketProvider;

  /**
   * Boxed Boolean provider. get unboxes the value into the primitive isEnabled parameter, so a
   * null from this provider throws NullPointerException before the module is reached.
   */
  private final javax.inject.Provider<Boolean> isEnabledProvider;

  private AudienceServiceModule_ProvideFbxAudienceRepositoryV1Factory(
      javax.inject.Provider<ComponentActivity> activityProvider, javax.inject.Provider<WebSocketChannel> webSocketProvider,
      javax.inject.Provider<Boolean> isEnabledProvider) {
    this.activityProvider = activityProvider;
    this.webSocketProvider = webSocketProvider;
    this.isEnabledProvider = isEnabledProvider;
  }

  @Override
  public FbxAudienceRepositoryV1 get() {
    return provideFbxAudienceRepositoryV1(activityProvider.get(), webSocketProvider.get(), isEnabledProvider.get());
  }

  public static AudienceServiceModule_ProvideFbxAudienceRepositoryV1Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<WebSocketChannel> webSocketProvider, javax.inject.Provider<Boolean> isEnabledProvider) {
    return new AudienceServiceModule_ProvideFbxAudienceRepositoryV1Factory(activityProvider, webSocketProvider, isEnabledProvider);
  }

  public static FbxAudienceRepositoryV1 provideFbxAudienceRepositoryV1(ComponentActivity activity,
      WebSocketChannel webSocket, boolean isEnabled) {
    // The module's result is returned as it is, with no Preconditions check applied.
    return AudienceServiceModule.INSTANCE.provideFbxAudienceRepositoryV1(activity, webSocket, isEnabled);
  }
}
