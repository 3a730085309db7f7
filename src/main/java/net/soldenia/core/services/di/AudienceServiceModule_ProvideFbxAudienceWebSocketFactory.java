/*
 * Supplies the WebSocketChannel built by
 * AudienceServiceModule.INSTANCE.provideFbxAudienceWebSocket from a ComponentActivity. Each get
 * call reads the activity provider once and asks the module again, so whether sockets are shared
 * is decided by the module or the binding scope, not here.
 */
package net.soldenia.core.services.di;

import unnamed.ComponentActivity;
import dagger.internal.Preconditions;
import unnamed.WebSocketChannel;

public final class AudienceServiceModule_ProvideFbxAudienceWebSocketFactory implements javax.inject.Provider<WebSocketChannel> {
  private final javax.inject.Provider<ComponentActivity> activityProvider;

  private AudienceServiceModule_ProvideFbxAudienceWebSocketFactory(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WebSocketChannel get() {
    return provideFbxAudienceWebSocket(activityProvider.get());
  }

  public static AudienceServiceModule_ProvideFbxAudienceWebSocketFactory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new AudienceServiceModule_ProvideFbxAudienceWebSocketFactory(activityProvider);
  }

  public static WebSocketChannel provideFbxAudienceWebSocket(ComponentActivity activity) {
    WebSocketChannel webSocket = AudienceServiceModule.INSTANCE.provideFbxAudienceWebSocket(activity);
    // A null socket from the module throws here instead of being passed on.
    Preconditions.checkNotNullFromProvides(webSocket);
    return webSocket;
  }
}
