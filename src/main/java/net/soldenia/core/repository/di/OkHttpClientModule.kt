/*
 * Hands Hilt the two OkHttpClient instances held by RetrofitClient, told apart by the
 * GlobalOkHttpClient and PlayerOkHttpClient qualifiers.
 */
package net.soldenia.core.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import net.soldenia.core.repository.RetrofitClient
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object OkHttpClientModule {

  @GlobalOkHttpClient
  @Provides
  fun providesGlobalOkHttpClient(): OkHttpClient = RetrofitClient.globalOkHttpClient

  @PlayerOkHttpClient
  @Provides
  fun providesPlayerOkHttpClient(): OkHttpClient = RetrofitClient.playerOkHttpClient

}
