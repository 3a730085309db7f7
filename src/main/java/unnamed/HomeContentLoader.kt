/*
 * Fetches one kind of home content, selected by variant: 0 gives ads, 1 gives top contents, 2
 * gives resume content, and any other value gives the main home content.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeSelectionViewModel.loadHomeContent(variant: Byte): Any? {
	return when (variant.toInt()) {
		0 -> {
			userRepository.getHomeAds()
		}
		1 -> {
			try {
				userRepository.getTopContents()
			} catch (e: CancellationException) {
				// Cancellation is rethrown so that it is not logged and turned into null.
				throw e
			} catch (e: Exception) {
				// Failures here are logged and yield null. Variant 0 and the default case let
				// their exceptions propagate.
				Log.e("HomeSelectionViewModel", "Could not get home personalized top contents", e)
				null
			}
		}
		2 -> {
			try {
				userRepository.getHomeResumeContent()
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				Log.e("HomeSelectionViewModel", "Could not get home resume content", e)
				null
			}
		}
		else -> {
			userRepository.getHomeContent()
		}
	}
}
