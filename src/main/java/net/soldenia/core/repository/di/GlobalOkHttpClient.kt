package net.soldenia.core.repository.di

import javax.inject.Qualifier

/**
 * Default Global OkHttp
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GlobalOkHttpClient
