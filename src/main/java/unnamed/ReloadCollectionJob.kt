/*
 * View extensions that, while holding locker, rebuild recentQueries or publish them joined with
 * ";".
 */
package unnamed

import kotlinx.coroutines.sync.withLock

public suspend fun View.reloadRecentQueries() {
	locker.withLock<Unit> {
		recentQueries.clear()
		removeNonWordWildcarderIfPlayable()
		// toList passes a copy, not the live list.
		updateQueries(recentQueries.toList())
	}
}

public suspend fun View.reloadQueryString() {
	locker.withLock<Unit> {
		updateQueryString(recentQueries.joinToString(";"))
	}
}
