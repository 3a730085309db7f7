package unnamed

import android.util.Log

/**
 * Only variants 1 and 2 catch failures; 0 and any other value pass exceptions to the caller.
 */
internal suspend fun HomeSelectionViewModel.loadHomeContent(variant: Byte): Any? {
	return when (variant.toInt()) {
		0 -> {
			userRepository.getHomeAds()
		}
		1 -> {
			try {
				userRepository.getTopContents()
			} catch (e: Exception) {
				Log.e("HomeSelectionViewModel", "Could not get home personalized top contents", e)
			}
		}
		2 -> {
			try {
				userRepository.getHomeResumeContent()
			} catch (e: Exception) {
				Log.e("HomeSelectionViewModel", "Could not get home resume content", e)
			}
		}
		else -> {
			userRepository.getHomeContent()
		}
	}
}
