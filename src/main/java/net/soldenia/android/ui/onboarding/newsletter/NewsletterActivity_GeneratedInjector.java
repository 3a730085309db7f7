/*
 * Declares a single method that takes a NewsletterActivity to inject into.
 */
package net.soldenia.android.ui.onboarding.newsletter;

public interface NewsletterActivity_GeneratedInjector {
  void injectNewsletterActivity(NewsletterActivity newsletterActivity);
}
