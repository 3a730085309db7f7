package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * An [EventSource] backed either by a [Flow], whose values are forwarded to the sink, or by a
 * [CallableFunction] that receives the calls.
 */
internal class FlowAdapter(private val delegate: Any, private val kind: Byte) : EventSource {

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(sink: EventSink) {
    // Kind 0 forwards the Flow's values. The sink is closed in finally, so it closes even if
    // collection throws or is cancelled.
    if (kind == 0.toByte()) {
      val def = delegate as Flow<Any?>
      try {
        def.collect(EventSinkCollector(sink, 0))
      } finally {
        sink.close()
      }
    } else {
      val def = delegate as CallableFunction
      def.callSuspend(this, arrayOf<Any?>(sink)) as Unit
    }
  }

  /**
   * For a Flow-backed adapter this does nothing. Its sink is closed only when collect ends.
   */
  override fun close() {
    if (kind == 0.toByte()) {
      return
    }
    (delegate as CallableFunction).call(this, 1) as Unit
  }

  override fun toString(): String {
    if (kind == 0.toByte()) {
      return (delegate as Flow<*>).toString()
    }
    return super.toString()
  }
}
