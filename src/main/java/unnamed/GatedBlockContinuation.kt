/*
 * Runs a block on a raw connection, either directly or inside a transaction started DEFERRED when
 * lazy and IMMEDIATE otherwise. Non-lazy runs sync the change tracker before an outermost
 * transaction and refresh it after the outermost one ends.
 */
package unnamed

class GatedBlockContinuation(
    private val block: (Any?) -> Any?,
    private val gate: Gate,
    private val checkFirst: Boolean,
    private val lazy: Boolean,
) {
  suspend fun execute(transactor: ConnectionTransactor): Any? {
    // Without checkFirst, the block skips transactions and the tracker entirely.
    if (!checkFirst) return block((transactor as RawConnectionHolder).rawConnection())

    val startMode = if (lazy) TransactionType.DEFERRED else TransactionType.IMMEDIATE

    // Writes sync the tracker before an outermost transaction starts
    if (!lazy && !transactor.inTransaction()) gate.changeTracker().sync()

    val result = transactor.withTransaction(startMode) {
      block((this as RawConnectionHolder).rawConnection())
    }

    if (lazy) return result

    // Refresh once no enclosing transaction is left
    if (!transactor.inTransaction()) {
      val tracker = gate.changeTracker()
      tracker.delegate.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
    }
    return result
  }
}
