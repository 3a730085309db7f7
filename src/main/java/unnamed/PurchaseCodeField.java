/*
 * Supplies prompt defaults: a fixed title resource, no retry delay and not cancelable. Subclasses
 * supply the message.
 */
package unnamed;

import net.soldenia.androidmobile.R;

public abstract class PurchaseCodeField {
    public int getTitleResId() {
        return R.string.edit_purchase_code_actual_title;
    }

    public abstract String getMessage();

    public Integer getRetryDelay() {
        return null;
    }

    public boolean isCancelable() {
        return false;
    }
}
