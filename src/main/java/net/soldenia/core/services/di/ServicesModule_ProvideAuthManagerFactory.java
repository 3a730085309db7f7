/*
 * Supplies the AuthService from the ServicesModule singleton as a Dagger Factory: get() delegates
 * to the static provideAuthManager(), and create() returns one shared factory.
 */
package net.soldenia.core.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.soldenia.core.services.AuthService;

public final class ServicesModule_ProvideAuthManagerFactory implements Factory<AuthService> {
    public static ServicesModule_ProvideAuthManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthService provideAuthManager() {
        AuthService service = ServicesModule.INSTANCE.provideAuthService();
        // A null from the module fails here with an exception instead of being passed to callers.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public AuthService get() {
        return provideAuthManager();
    }

    public static final class InstanceHolder {
        /**
         * Built when the holder class is first initialized, so every create() call gets this same
         * instance.
         */
        static final ServicesModule_ProvideAuthManagerFactory INSTANCE = new ServicesModule_ProvideAuthManagerFactory();

        private InstanceHolder() {
        }
    }
}
