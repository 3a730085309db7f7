/*
 * Declares one member-injection method that fills a VideoQualitySettingsActivity with its
 * dependencies.
 */
package net.soldenia.android.ui.settings.usage.videosettings;

public interface VideoQualitySettingsActivity_GeneratedInjector {
  void injectVideoQualitySettingsActivity(
      VideoQualitySettingsActivity videoQualitySettingsActivity);
}
