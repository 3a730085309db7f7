/*
 * Declares a single method that takes a NewsletterSettingsActivity to inject into.
 */
package net.soldenia.android.ui.settings.newsletter;

public interface NewsletterSettingsActivity_GeneratedInjector {
  void injectNewsletterSettingsActivity(NewsletterSettingsActivity newsletterSettingsActivity);
}
