package net.soldenia.core.repository.di

import javax.inject.Qualifier

/**
 * Qualifier of PlayerOkHttpClient
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlayerOkHttpClient
