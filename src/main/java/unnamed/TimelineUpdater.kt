/*
 * A suspend lambda that loads a thumbnail for the current playback position and publishes a
 * one-tile list to a MutableValue. On its first run it returns Unit at once if disabled. Otherwise
 * it asks the config's processor for one thumbnail at the window position, suspending if needed
 * and resuming through the started flag. It then snaps the position down to a multiple of the
 * configured duration and builds tiles from the first frame at or after that point.
 */
package unnamed

import android.content.Context

class TimelineUpdater(
    val enabled: Boolean,
    val config: ThumbnailConfig,
    val context: Context,
    val windowState: FlowSourceHolder,
    val size: MutableValue,
    completion: Resumable?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set before the load call, so when invokeSuspend resumes it goes straight to building tiles
     * with the saved resultState.
     */
    var started = false
    lateinit var resultState: MutableValue

    override fun create(value: Any?, completion: Resumable): Resumable {
        return TimelineUpdater(enabled, config, context, windowState, size, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Resumable) as TimelineUpdater).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val target: MutableValue
        if (started) {
            target = resultState
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            if (!enabled) {
                return Unit
            }
            val loader = config.processor
            val position = (windowState.value as Number).toLong()
            resultState = size
            target = size
            started = true
            val loaded = loader.loadThumbnails(context, position, 1, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return loaded
            }
            outcome = loaded
        }
        val frames = outcome as List<*>
        val duration = config.duration
        val position = (windowState.value as Number).toLong()
        val granularity = MediaDuration.inWholeMillis(duration)
        // Integer division floors the position to the duration grid; with a 10,000 ms duration,
        // position 23,500 gives a windowStart of 20,000.
        val windowStart = position / granularity * granularity
        // First frame that starts at or after the current window start
        val selectedIndex = frames.indexOfFirst { (it as ThumbnailFrame).timestamp >= windowStart }
        val empty = EmptyTile
        // If no frame starts at or after windowStart, the result is a single EmptyTile.
        val tiles = if (selectedIndex == -1) {
            val single = ArrayList<Any?>(1)
            single.add(empty)
            ListConversions.toList(single)
        } else {
            val builder = CollectionUtils.newListBuilder()
            val leading = 0 - selectedIndex
            for (index in 0 until leading) {
                builder.add(empty)
            }
            // Only the first frame is shown, and it is marked selected only when the match is at
            // index 0; for example, a match at index 2 still shows frame 0, unmarked.
            val shown = Math.min(1, frames.size)
            for (index in 0 until shown) {
                val selected = index == selectedIndex
                builder.add(
                    MarkedTile(
                        (frames[index] as ThumbnailFrame).content,
                        selected
                    )
                )
            }
            val trailing = 1 - builder.currentSize()
            for (index in 0 until trailing) {
                builder.add(empty)
            }
            CollectionUtils.build(builder)
        }
        // Writes to target, which is size on the first run and the saved resultState after
        // resuming.
        target.value = tiles
        return Unit
    }
}
