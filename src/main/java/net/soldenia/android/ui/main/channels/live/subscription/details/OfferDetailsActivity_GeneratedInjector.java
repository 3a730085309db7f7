/*
 * Declares the single method through which dependency injection fills the fields of an
 * OfferDetailsActivity.
 */
package net.soldenia.android.ui.main.channels.live.subscription.details;

public interface OfferDetailsActivity_GeneratedInjector {
  void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity);
}
