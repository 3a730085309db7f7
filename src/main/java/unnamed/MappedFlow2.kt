package unnamed

internal class MappedFlow2(
    private val `$upstream`: MutableEventFlow,
    private val `$mode`: Byte,
) : Flow2 {
    override suspend fun collect(collector: b93) {
        val variant = `$mode`.toInt()
        // each variant wraps the collector with its own dispatch mode
        val collectorMode = if (variant != 0) if (variant != 1) 21 else 20 else 7
        `$upstream`.collect(StateDispatchingCollector(collector, collectorMode.toByte()))
    }
}
