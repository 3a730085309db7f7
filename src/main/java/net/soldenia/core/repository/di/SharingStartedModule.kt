package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.SharingStarted

/**
 * Each StateSharingStarted value maps to one SharingStarted binding, so a new enum value
 * needs a matching provider here.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharingStartedModule {

  @Provides
  @FlowSharingStarted(StateSharingStarted.LAZY)
  fun provideSharingStartedLazy(): SharingStarted = SharingStarted.Lazily

  @Provides
  @FlowSharingStarted(StateSharingStarted.WHILE_SUBSCRIBED)
  fun provideSharingStartedWhileSubscribed(): SharingStarted = SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE)

}
