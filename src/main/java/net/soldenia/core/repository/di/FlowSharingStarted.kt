package net.soldenia.core.repository.di

import javax.inject.Qualifier

/**
 * Definition of shared operations that can be used to start a flow
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FlowSharingStarted(
  val stateSharingStarted: StateSharingStarted,
)
