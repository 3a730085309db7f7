/*
 * Yields the target of each Waiter in the dispatcher's current state, whether that state is a
 * single Waiter or a ListHolder with a circular node list.
 */
package unnamed

internal class ListDrainContinuation(private val dispatcher: Dispatcher2) {
    suspend fun drain(scope: ListScope) {
        val state = dispatcher.currentState()
        if (state is Waiter) {
            scope.yieldValue(state.target)
            return
        }
        if (state !is ListHolder) return
        // A ListHolder without a node list yields nothing.
        val sentinel = state.nodeList() ?: return

        // walk the circular list until it comes back to its head
        var current = sentinel.nextObject() as ListNode
        // The sentinel head itself is never checked as a Waiter.
        while (current != sentinel) {
            if (current is Waiter) {
                scope.yieldValue(current.target)
            }
            current = current.nextNode()
        }
    }
}
