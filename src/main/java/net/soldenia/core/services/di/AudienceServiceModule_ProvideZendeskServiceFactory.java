/*
 * Dagger factory that obtains a ZendeskService from the AudienceServiceModule singleton, using a
 * Context supplied by a provider. It passes the result to e_2.K before handing it back.
 */
package net.soldenia.core.services.di;

import android.content.Context;

import com.bumptech.glide.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.soldenia.core.services.ZendeskService;

public final class AudienceServiceModule_ProvideZendeskServiceFactory implements Factory<ZendeskService> {
    private final Provider<Context> contextProvider;

    public AudienceServiceModule_ProvideZendeskServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AudienceServiceModule_ProvideZendeskServiceFactory create(Provider<Context> contextProvider) {
        return new AudienceServiceModule_ProvideZendeskServiceFactory(contextProvider);
    }

    public static ZendeskService provideZendeskService(Context context) {
        // Creation is left to the INSTANCE method of the module rather than to a constructor call
        // here.
        ZendeskService provideZendeskService = AudienceServiceModule.INSTANCE.provideZendeskService(context);
        e_2.K(provideZendeskService);
        // The same reference that was given to e_2.K is returned.
        return provideZendeskService;
    }

    @Override // javax.inject.Provider
    public ZendeskService get() {
        return provideZendeskService(this.contextProvider.get());
    }
}
