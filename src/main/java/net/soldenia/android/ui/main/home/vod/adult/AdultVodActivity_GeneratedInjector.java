/*
 * Declares a single method that takes an AdultVodActivity to inject into.
 */
package net.soldenia.android.ui.main.home.vod.adult;

public interface AdultVodActivity_GeneratedInjector {
  void injectAdultVodActivity(AdultVodActivity adultVodActivity);
}
