package net.soldenia.core.services.di;

import unnamed.ComponentActivity;
import unnamed.Preconditions;
import unnamed.Supplier3;
import unnamed.WebSocketChannel;

/**
 * Supplies a WebSocketChannel built from a ComponentActivity, resolving the activity again on each
 * get().
 */
public final class AudienceServiceModule_ProvideFbxAudienceWebSocketFactory implements Supplier3<WebSocketChannel> {
  private final Supplier3<ComponentActivity> activityProvider;

  private AudienceServiceModule_ProvideFbxAudienceWebSocketFactory(
      Supplier3<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WebSocketChannel get() {
    return provideFbxAudienceWebSocket(activityProvider.get());
  }

  public static AudienceServiceModule_ProvideFbxAudienceWebSocketFactory create(
      Supplier3<ComponentActivity> activityProvider) {
    return new AudienceServiceModule_ProvideFbxAudienceWebSocketFactory(activityProvider);
  }

  public static WebSocketChannel provideFbxAudienceWebSocket(ComponentActivity activity) {
    WebSocketChannel webSocket = AudienceServiceModule.INSTANCE.provideFbxAudienceWebSocket(activity);
    // Throws if the module returns null, so dependents never receive a null channel.
    Preconditions.checkNotNullFromProvides(webSocket);
    return webSocket;
  }
}
