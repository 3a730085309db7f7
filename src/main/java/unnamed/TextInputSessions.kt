/*
 * Never returns normally. An attached node with no interceptor value starts a session through its
 * owner; with one set, the session is rejected; an unattached node throws.
 */
package unnamed

object TextInputSessions {

    val interceptorKey = LocalValueKey(LocalDefaultFactory(17), 1)

    suspend fun establishTextInputSession(node: TextInputNode, block: TextInputSessionBlock): Nothing {
        if (node.node.isAttached) {
            val owner = requireNodeOwner(node)
            val localValues = requireNodeLayout(node).localValues
            if (readLocalValue(localValues, interceptorKey) == null) {
                startTextInputSession(owner, block)
            }
            rejectInterceptedSession()
        }
        throwIllegalState("establishTextInputSession called from an unattached node")
    }

    suspend fun startTextInputSession(owner: TextInputOwner, block: suspend (Any?) -> Nothing): Nothing {
        (owner as OwnerView).startInputSession(block)
    }
}
