package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import unnamed.SharingStarted
import unnamed.SharingStartedFactory
import unnamed.SharingStartedPolicy

/**
 * Each StateSharingStarted value maps to one SharingStartedPolicy binding, so a new enum value
 * needs a matching provider here.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharingStartedModule {

  @Provides
  @FlowSharingStarted(StateSharingStarted.LAZY)
  fun provideSharingStartedLazy(): SharingStartedPolicy = SharingStartedFactory.lazy

  @Provides
  @FlowSharingStarted(StateSharingStarted.WHILE_SUBSCRIBED)
  fun provideSharingStartedWhileSubscribed(): SharingStartedPolicy = SharingStarted(0L, Long.MAX_VALUE)

}
