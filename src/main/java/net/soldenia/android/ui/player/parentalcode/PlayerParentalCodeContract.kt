package net.soldenia.android.ui.player.parentalcode

import net.soldenia.android.ui.code.base.BaseCodeContract
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.ApiException
import unnamed.ErrorText

/**
 * View side of parental code entry. It combines the code availability checks with the base code
 * input callbacks.
 */
interface PlayerParentalCodeContract : CodeAvailabilityContract, BaseCodeContract {

    fun onError(apiException: ApiException)

    /** According to the user's entered code, a token might be returned */
    fun onTokenCat5(tokenCat5: String)

    fun showToastMessage(message: ErrorText)
}
