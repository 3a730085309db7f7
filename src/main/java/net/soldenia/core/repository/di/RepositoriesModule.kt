/*
 * Binds the repository types and the error reporter into the singleton component. Each repository
 * provider returns the single instance named by its type, so every injection point shares one
 * object even though no scope annotation is set. The error reporter is the exception, as it is
 * built anew for each injection.
 */
package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import net.soldenia.core.repository.AvatarRepository
import net.soldenia.core.repository.ChannelRepository
import net.soldenia.core.repository.DiffusionRepository
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.PageRepository
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.SearchContentRepository
import net.soldenia.core.repository.SearchRepository
import net.soldenia.core.repository.StatRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.VodRepository

import unnamed.ErrorReporter
import unnamed.ErrorReporterImpl

@Module
@InstallIn(SingletonComponent::class)
object RepositoriesModule {

  /**
   * Returning the named instance rather than constructing one keeps any state the repository holds
   * shared between injected users and code that references it directly.
   */
  @Provides
  fun provideChannelRepository(): ChannelRepository = ChannelRepository

  @Provides
  fun provideEpgRepository(): EpgRepository = EpgRepository

  @Provides
  fun provideUserRepository(): UserRepository = UserRepository

  @Provides
  fun provideSubscriptionRepository(): SubscriptionRepository = SubscriptionRepository

  @Provides
  fun provideStatRepository(): StatRepository = StatRepository

  @Provides
  fun provideAvatarRepository(): AvatarRepository = AvatarRepository

  @Provides
  fun provideReplayRepository(): ReplayRepository = ReplayRepository

  @Provides
  fun provideDiffusionRepository(): DiffusionRepository = DiffusionRepository

  @Provides
  fun provideVodRepository(): VodRepository = VodRepository

  @Provides
  fun provideSearchRepository(): SearchRepository = SearchRepository

  @Provides
  fun provideSearchContentRepository(): SearchContentRepository =
    SearchContentRepository

  @Provides
  fun providePageRepository(): PageRepository = PageRepository

  /**
   * Unscoped, so each injection point that asks for ErrorReporter gets a separate
   * ErrorReporterImpl instance.
   */
  @Provides
  fun provideErrorReportFunction(): ErrorReporter = ErrorReporterImpl()
}
