/*
 * Builds an FbxAudienceRepository on demand by reading an activity, a WebSocketClient and an
 * enabled flag from three providers and handing them to AudienceServiceModule.INSTANCE. Callers
 * can only obtain a factory through create, because the constructor is private. The static provide
 * method lets code that already holds the values skip the providers.
 */
package net.soldenia.core.services.di;

import We.WebSocketClient;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import net.soldenia.core.repository.FbxAudienceRepository;

public final class AudienceServiceModule_ProvideFbxAudienceRepositoryFactory implements Provider<FbxAudienceRepository> {
    private final Provider<FragmentActivity> activityProvider;

    private final Provider<WebSocketClient> webSocketProvider;

    private final Provider<Boolean> isEnabledProvider;

    private AudienceServiceModule_ProvideFbxAudienceRepositoryFactory(Provider<FragmentActivity> activityProvider, Provider<WebSocketClient> webSocketProvider, Provider<Boolean> isEnabledProvider) {
        this.activityProvider = activityProvider;
        this.webSocketProvider = webSocketProvider;
        this.isEnabledProvider = isEnabledProvider;
    }

    @Override
    public FbxAudienceRepository get() {
        // All three providers are read again on every call, so whether repositories are shared is
        // up to the module. A null flag throws NullPointerException when it is unboxed to boolean.
        return provideFbxAudienceRepository(activityProvider.get(), webSocketProvider.get(), isEnabledProvider.get());
    }

    public static AudienceServiceModule_ProvideFbxAudienceRepositoryFactory create(
            Provider<FragmentActivity> activityProvider, Provider<WebSocketClient> webSocketProvider, Provider<Boolean> isEnabledProvider) {
        return new AudienceServiceModule_ProvideFbxAudienceRepositoryFactory(activityProvider, webSocketProvider, isEnabledProvider);
    }

    public static FbxAudienceRepository provideFbxAudienceRepository(FragmentActivity activity, WebSocketClient webSocket, boolean isEnabled) {
        // Adds no logic of its own and returns exactly what the module instance builds.
        return AudienceServiceModule.INSTANCE.provideFbxAudienceRepository(activity, webSocket, isEnabled);
    }
}
