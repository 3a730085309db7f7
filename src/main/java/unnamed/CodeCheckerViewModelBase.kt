/*
 * Publishes code-checker UI states through a replayed shared flow and picks the state from the
 * rights token and a remote availability check. Remote checks, date fetching and delayed emission
 * run on the injected dispatcher via withContext, while state emission runs in the caller's
 * context.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow

import kotlinx.coroutines.flow.MutableSharedFlow

import android.util.Log
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.providers.TimeProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

abstract class CodeCheckerViewModelBase(
    val scope: CoroutineDispatcher,
    val tokenService: TokenService,
) : ViewModel() {

    /**
     * A replay of one hands any late collector the most recent state at once.
     */
    val codeEvents = MutableSharedFlow<CodeCheckerUIState>(replay = 1)
    val codeEventFlow = codeEvents.asSharedFlow()

    suspend fun checkCodeAvailability() {
        val token = tokenService.getRightsToken()
        // A token that already carries a purchase code skips the remote check entirely.
        if (token.hasPurchaseCode) {
            emit(codeEvents, UnknownState)
            return
        }
        val isAvailable = try {
            withContext(scope) {
                checkCodeAvailabilityRemote()
            }
        } catch (e: ApiException) {
            Log.e(
                "BaseCodeCheckerViewModel",
                "[checkCodeAvailability] ${this.javaClass.simpleName} -> caught exception: $e"
            )
            emit(codeEvents, ErrorState(e.mapApiErrorToMessage()))
            return
        }
        if (isAvailable) {
            emit(codeEvents, UnknownState)
        } else {
            emit(codeEvents, EmptyState)
        }
    }

    suspend fun delayUntilDate(delay: suspend (Long) -> Unit) {
        withContext(scope) {
            fetchDate()
        }?.let { delayDate ->
            if (delayDate.time > TimeProvider.getCurrentTimeMillis()) {
                delay(delayDate.time - TimeProvider.getCurrentTimeMillis())
            }
        }
    }

    suspend fun delayForDuration(duration: Long) {
        // Converts the relative duration into an absolute date, e.g. now 1000 plus 3000 gives
        // Date(4000).
        val delayUntil = Date(TimeProvider.getCurrentTimeMillis() + duration)
        withContext(scope) { emitDelayed(delayUntil) }
    }

}
