package unnamed

import net.soldenia.core.repository.ApiException

/**
 * What the profile rename emits on ProfileSessionViewModel.profileEvents (TaggedReceiverCallback
 * tag 0, ProfileUpdateNameActivity's validation): the screen closes on the first one.
 */
sealed interface ProfileNameEvent

/** The new name was accepted and the update started. */
data object ProfileNameUpdateSuccess : ProfileNameEvent

/** The update could not start (a profile field was missing), or failed with [error]. */
data class ProfileNameFatalError(val error: ApiException?) : ProfileNameEvent
