/*
 * Dagger factory that builds a new ZendeskService from a Context on each get call; newInstance
 * lets callers pass a Context directly.
 */
package net.soldenia.core.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskService_Factory implements Factory<ZendeskService> {
    private final Provider<Context> contextProvider;

    public ZendeskService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ZendeskService_Factory create(Provider<Context> contextProvider) {
        return new ZendeskService_Factory(contextProvider);
    }

    public static ZendeskService newInstance(Context context) {
        return new ZendeskService(context);
    }

    @Override // javax.inject.Provider
    public ZendeskService get() {
        // The Context is fetched from the provider anew on every call, and a fresh service is
        // constructed each time.
        return newInstance(this.contextProvider.get());
    }
}
