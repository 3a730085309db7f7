/*
 * Keeps a deletion-status event flow that replays its latest event, and sends the account-deletion
 * confirmation event to Firebase Analytics with the chosen reason.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

import net.soldenia.core.repository.UserRepository

class AccountDeletionViewModel(
	val dispatcher: CoroutineDispatcher,
	val userRepository: UserRepository
) : ViewModel() {
	/**
	 * With replay = 1, a collector that subscribes late still receives the most recent event.
	 */
	private val _deletionStatus = MutableSharedFlow<AccountDeletionEvent>(replay = 1)
	public val deletionStatus = _deletionStatus

    private val firebaseAnalytics: FirebaseAnalytics
        get() = Firebase.analytics

    fun logAccountDeletion(
        reason: String,
        otherReason: String?
    ) = firebaseAnalytics.logEvent("deletion_account_confirmation") {
        param("reason_of_deletion", reason)
        // The second parameter is added only when otherReason is non-null.
        otherReason?.let { param("other_reason_of_deletion", it) }
    }

}
