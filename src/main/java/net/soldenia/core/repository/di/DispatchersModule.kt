/*
 * Binds the three standard coroutine dispatchers for the app, each keyed by an OqeeDispatchers
 * value through the Dispatcher qualifier.
 */
package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
  /**
   * Consumers must request a CoroutineDispatcher with a matching Dispatcher annotation, because no
   * unqualified binding exists.
   */
  @Provides
  @Dispatcher(OqeeDispatchers.DEFAULT)
  fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  @Provides
  @Dispatcher(OqeeDispatchers.IO)
  fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  @Provides
  @Dispatcher(OqeeDispatchers.MAIN)
  fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
