/*
 * Declares one injection method, and its single parameter is typed as LoginParams.
 */
package net.soldenia.android.ui.settings.purchasecode;

import unnamed.LoginParams;

public interface PurchaseCodeActivity_GeneratedInjector {
  void injectPurchaseCodeActivity(LoginParams purchaseCodeActivity);
}
