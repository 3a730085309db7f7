package net.soldenia.core.services.player.v2.ads.di;

import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import unnamed.AntiAdSkippingMarkers2;

public final class AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory implements Factory {
  private final javax.inject.Provider antiAdSkippingHandlerProvider;

  private AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory(
      javax.inject.Provider antiAdSkippingHandlerProvider) {
    this.antiAdSkippingHandlerProvider = antiAdSkippingHandlerProvider;
  }

  public static AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory create(
      javax.inject.Provider antiAdSkippingHandlerProvider) {
    return new AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory(antiAdSkippingHandlerProvider);
  }

  public static AntiAdSkippingMarkers2 providesTimeshiftingRightsHandler(
      AntiAdSkippingHandler antiAdSkippingHandler) {
    AntiAdSkippingMarkers2 instance = AntiAdSkippingModule.INSTANCE.providesTimeshiftingRightsHandler(antiAdSkippingHandler);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public AntiAdSkippingMarkers2 get() {
    return providesTimeshiftingRightsHandler((AntiAdSkippingHandler) antiAdSkippingHandlerProvider.get());
  }
}
