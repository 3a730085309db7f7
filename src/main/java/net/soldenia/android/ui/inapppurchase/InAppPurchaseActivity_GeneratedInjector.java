/*
 * Interface with a single method that accepts an InAppPurchaseActivity.
 */
package net.soldenia.android.ui.inapppurchase;

public interface InAppPurchaseActivity_GeneratedInjector {
    void injectInAppPurchaseActivity(InAppPurchaseActivity activity);
}
