package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModeFlowCollector(val flow: UpstreamFlow, val mode: Byte) : Flow<Any?> {
  // mode selects how each upstream element is forwarded to the collector
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (mode) {
      // Only mode 0 selects 4; every other byte value selects 9.
      0.toByte() -> flow.collect(ForwardingCollector(collector, 4))
      else -> flow.collect(ForwardingCollector(collector, 9))
    }
  }
}
