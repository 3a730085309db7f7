/*
 * Sealed set of consent states: AwaitingSync holds two Boolean callbacks and a FragmentActivity,
 * while AwaitingConsentResult keeps only the done callback.
 */
package net.soldenia.core.services

import androidx.fragment.app.FragmentActivity

sealed class ConsentState {
    data class AwaitingSync(
            val consentAwaitingSync: (Boolean) -> Unit,
            val consentDoneCallback: (Boolean) -> Unit,
            val fragmentActivity: FragmentActivity
    ) : ConsentState()
    data class AwaitingConsentResult(val consentDoneCallback: (Boolean) -> Unit) : ConsentState()
}
