/*
 * Joins the shared code-entry and code-availability callbacks with the two subscription outcomes
 * the purchase code screen must handle.
 */
package net.soldenia.android.ui.main.channels.live.subscription.code

import net.soldenia.android.ui.code.base.BaseCodeContract
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.ApiException

interface EnterPurchaseCodeContract : BaseCodeContract, CodeAvailabilityContract {

    fun subscribeSuccess()

    fun subscribeError(apiException: ApiException)
}
