/*
 * Loops forever. Each pass awaits a Main-pass snapshot from the event scope, then either starts a
 * refresh in the given scope or resets the refresh manager.
 */
import unnamed.PointerTimeoutScope
import unnamed.RefreshSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateCollector(private val scope: CoroutineScope, private val refreshManager: RefreshManager) {
	suspend operator fun invoke(eventScope: PointerTimeoutScope): Nothing {
	    val pass = PlaybackState2.Main
	    while (true) {
	        val snapshot = eventScope.awaitSnapshot(pass)
	        // only the first item's type 2 reacts to events 4 and 5
	        if (snapshot.items[0].type == 2) {
	            val type = snapshot.type
	            if (type == 4) {
	                // The launch is not awaited, so the loop moves on to the next snapshot while
	                // the refresh is still running.
	                scope.launch(block = RefreshSuspendLambda(refreshManager, null, 2) as suspend CoroutineScope.() -> Unit)
	            } else if (type == 5) {
	                refreshManager.reset()
	            }
	        }
	    }
	}
}
