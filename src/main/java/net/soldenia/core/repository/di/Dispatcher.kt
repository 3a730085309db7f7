package net.soldenia.core.repository.di

import javax.inject.Qualifier

/**
 * Dispatcher for injection
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(
  val oqeeDispatcher: OqeeDispatchers,
)
