/*
 * Runs as a suspend lambda state machine driven by the state field: 0 reads the current profile, 1
 * resumes after fetching old recordings, and 2 resumes after the follow-up work on the owner's
 * dispatcher. The profile id and both times are saved in fields before each suspension and read
 * back on resume, because locals do not survive returning COROUTINE_SUSPENDED. A missing profile
 * or id, an unexpired interval, or an empty list each end the run with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.providers.TimeProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Suggests deleting old recordings of the current profile once the suggestion
 * interval has passed and the profile has old recordings.
 */
@Suppress(
    "UNCHECKED_CAST",
    "USELESS_ELVIS",
)
class OldRecordingsCoroutine(val `owner`: ChannelViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (Any?, Continuation<Unit>) -> Any? {
    var profileId: String? = null
    var lastDeletionSuggestionTime: Long = 0L
    var currentTime: Long = 0L
    /**
     * Marks the next resume point: 0 for a first run, 1 after the fetch, 2 after the follow-up;
     * any other value reaches the error branch.
     */
    var state: Byte = 0

    override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> =
        OldRecordingsCoroutine(`owner`, continuation as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1 as CoroutineScope, p2) as OldRecordingsCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(`object`: Any?): Any? {
        val channelViewModel = `owner`
        val sharedPref = channelViewModel.sharedPref

        val state = this.state

        val id: String?
        val lastDeletionTime: Long
        val currentTime: Long
        val obj: Any?
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(`object`)
                val profile: Profile = sharedPref.readCurrentProfile() ?: return Unit
                id = profile.id ?: return Unit
                lastDeletionTime = sharedPref.readOldRecordingsDeletionSuggestionTime(id)
                currentTime = TimeProvider.getCurrentTimeMillis()
                // With the last suggestion at 1,000 and now at 1,000 + CACHE_DURATION_MILLIS, the
                // difference equals the limit and the run stops; one millisecond later it goes on.
                if (currentTime - lastDeletionTime <= ChannelViewModel.CACHE_DURATION_MILLIS) {
                    return Unit
                }
                val repository2: UserRepository = channelViewModel.userRepository
                profileId = id
                lastDeletionSuggestionTime = lastDeletionTime
                this.currentTime = currentTime
                // state becomes 1 before the fetch starts, so a suspended getOldRecordings resumes
                // into the 1 branch with its list as `object`.
                this.state = 1

                obj = (suspend { repository2.getOldRecordings() }).startCoroutineUninterceptedOrReturn(this)
                if (obj === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                currentTime = this.currentTime
                lastDeletionTime = lastDeletionSuggestionTime
                id = profileId
                // Rethrows an exception carried by the resumed result before it is used as the
                // list.
                ResultKt.throwOnFailure(`object`)
                obj = `object`
            }

            2 -> {
                ResultKt.throwOnFailure(`object`)
                return Unit
            }

            else -> {
                CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val userV3Json = obj as List<*>
        if (userV3Json.isEmpty()) {
            return Unit
        }
        // The suggestion time is written before the follow-up runs, so the interval restarts even
        // if that later work fails.
        sharedPref.writeOldRecordingsDeletionSuggestionTime(
            id,
            currentTime
        )
        // EmptyMessage, built from the owner and the list, is run below as the withContext block
        // on the owner's dispatcherScope.
        val ignored = EmptyMessage(channelViewModel, userV3Json, null, 9)
        // The id is cleared because the 2 branch only checks the result and needs no id.
        profileId = null
        lastDeletionSuggestionTime = lastDeletionTime
        this.currentTime = currentTime
        this.state = 2

        // A finish without suspension returns Unit at once; otherwise resumption enters the 2
        // branch.
        if ((suspend { withContext(channelViewModel.dispatcherScope, ignored as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}
