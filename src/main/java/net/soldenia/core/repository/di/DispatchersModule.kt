package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import unnamed.CoroutineDispatcher
import unnamed.DispatcherDefaults

/**
 * Each dispatcher is bound under its own Dispatcher qualifier, so an injection site must name
 * DEFAULT, IO or MAIN to get one.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
  @Provides
  @Dispatcher(OqeeDispatchers.DEFAULT)
  fun provideDefaultDispatcher(): CoroutineDispatcher = DispatcherDefaults.default

  @Provides
  @Dispatcher(OqeeDispatchers.IO)
  fun provideIoDispatcher(): CoroutineDispatcher = DispatcherDefaults.io

  @Provides
  @Dispatcher(OqeeDispatchers.MAIN)
  fun provideMainDispatcher(): CoroutineDispatcher = DispatcherDefaults.main
}
