/*
 * Adapts flow emissions in one of two ways, chosen by kind. Kind 0 sends each value, tagged with
 * position, to a BufferedSignalChannel. Any other kind treats source as a downstream collector and
 * re-emits each pair as a NumberedChannel that carries position.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import net.soldenia.core.model.ChannelData

class ChannelDataFlow(
    val source: Any?,
    val position: Int,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Forward the value tagged with its index, then let the other producers run.
                val channel = source as BufferedSignalChannel
                channel.send(IndexedUpdate(position, value))
                yield()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = source as FlowCollector<Any?>
                // A null pair emits nothing. A null second element becomes an empty list, so
                // NumberedChannel never receives a null list.
                val pair = value as Pair<*, *>?
                var entry: NumberedChannel? = null
                if (pair != null) {
                    entry = NumberedChannel(
                        position,
                        pair.first as ChannelData,
                        (pair.second as List<*>?) ?: emptyList<Any?>(),
                    )
                }
                if (entry != null) {
                    downstream.emit(entry)
                }
            }
        }
    }
}
