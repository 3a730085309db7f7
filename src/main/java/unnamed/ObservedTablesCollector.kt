/*
 * Provides tracker helpers over a Transactor. One collects invalidated table ids inside an
 * immediate transaction. The other compares observer counts with the observed flags while holding
 * the lock, then applies ADD/REMOVE ops. Both return early when the connection is already in a
 * transaction.
 */
package unnamed

import android.database.SQLException

internal suspend fun Tracker.checkInvalidatedTables(connection: Transactor): Set<Int> {
	if (connection.inTransaction()) return emptySet()
	return try {
		connection.withTransaction(TransactionType.IMMEDIATE) {
			collectInvalidatedTables()
		}
	} catch (e: SQLException) {
		emptySet()
	}
}

internal suspend fun Tracker.syncObservedTables(connection: Transactor) {
	if (connection.inTransaction()) return
	val states = observedTableStates
	val observerCounts = states.tableObserverCounts
	val lock = states.lock
	lock.lock()
	val ops: Array<ObserveOp>? = try {
		if (!states.needsSync) {
			null
		} else {
			// The flag is cleared while the lock is held, so concurrent callers do not compute the
			// same ops.
			states.needsSync = false
			var changed = false
			// Collect which tables started or stopped being observed since the last sync.
			val result = Array(observerCounts.size) { i ->
				val observed = observerCounts[i] > 0L
				// For example, a count of 2 with the flag false yields ADD and sets the flag; a
				// count of 0 with the flag true yields REMOVE.
				if (observed != states.tablesObserved[i]) {
					states.tablesObserved[i] = observed
					changed = true
					if (observed) ObserveOp.ADD else ObserveOp.REMOVE
				} else {
					ObserveOp.NO_OP
				}
			}
			// null means nothing changed, so no transaction is opened.
			if (changed) result else null
		}
	} finally {
		lock.unlock()
	}
	// The ops are applied after the lock is released, so the lock is not held during the
	// transaction.
	if (ops != null) {
		connection.withTransaction(TransactionType.IMMEDIATE) {
			applyObserveOps(ops, connection)
		}
	}
}
