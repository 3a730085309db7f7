/*
 * Adapter that exposes either a ComposeStateImpl (kind 0) or a CallableFunction (other kinds) as a
 * CloseableSource. Every member branches on kind: kind 0 forwards to the state, while other kinds
 * call the function with this instance and a collector or number.
 */
package unnamed

class WrappedFlow(
    val source: Any,
    val kind: Byte,
) : CloseableSource {
    private fun placeholder() {}
    // The collector is closed when collecting the state fails or ends.
    override suspend fun collect(collector: DelegatingFlowCollector<Any?>): Unit =
        if (this.kind.toInt() == 0) {
            try {
                (source as ComposeStateImpl).collect(FunctionWrapper2(collector, 1))
            } catch (e: Throwable) {
                // The collector is closed before rethrowing, so the caller still gets the original
                // error.
                collector.close()
                throw e
            }
        } else (source as CallableFunction).callSuspend(this, arrayOf<Any?>(collector)) as Unit
    override fun toString() =
        if (this.kind.toInt() == 0) (source as ComposeStateImpl).toString() else super.toString()
    fun resolve() =
        if (this.kind.toInt() == 0) (source as ComposeStateImpl).value else (source as CallableFunction).call(this, 2)
    /**
     * For kind 0, close does nothing.
     */
    override fun close() {if (this.kind.toInt() != 0) { (source as CallableFunction).call(this, 1) as Unit }}
}
