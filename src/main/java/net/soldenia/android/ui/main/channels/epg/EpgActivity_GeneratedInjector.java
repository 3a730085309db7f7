/*
 * Declares the single method through which dependency injection fills the fields of an
 * EpgActivity.
 */
package net.soldenia.android.ui.main.channels.epg;

public interface EpgActivity_GeneratedInjector {
  void injectEpgActivity(EpgActivity epgActivity);
}
