/*
 * Callbacks for a code check: available, must be created, or failed with an error.
 */
package net.soldenia.android.ui.code.checker

import unnamed.ErrorText

interface CodeAvailabilityContract {
    fun onCodeAvailable()
    fun onCreateCodeRequired()
    fun onCheckCodeAvailabilityError(errorMessage: ErrorText)
}
