/*
 * Callbacks the unsubscribe presenter drives: success or an API failure, on top of the inherited
 * code-entry and code-availability callbacks.
 */
package net.soldenia.android.ui.settings.subscriptions.details.unsubscribe

import net.soldenia.android.ui.code.base.BaseCodeContract
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.ApiException

interface UnsubscribeContract : CodeAvailabilityContract, BaseCodeContract {
    fun onUnsubscribeSuccessful()
    fun onUnsubscribeError(apiException: ApiException)
}
