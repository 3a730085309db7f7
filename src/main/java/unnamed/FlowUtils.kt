/*
 * Groups a factory that wraps the fullscreen and control settings into a GestureModifier, an
 * extension that samples a scroll fling controller at a given time, and three shared instances.
 */
package unnamed

import androidx.compose.ui.Modifier

object FlowUtils  {

    fun create(
        lazyFlag: LazyFlagWrapper,
        orientationController: PictureSpec,
        isFullscreen: Boolean,
        showControls: Boolean,
        onToggleFullscreen: FullscreenToggle
    ): Modifier =
        GestureModifier(
            lazyFlag,
            orientationController,
            isFullscreen,
            showControls,
            onToggleFullscreen
        )

    suspend fun ScrollFlingController.sampleAt(t: Long): LongValue {
        val holder = LongHolder()
        // The event writes its result into the holder during the scroll pass, so the holder is
        // read only after scroll returns.
        this.scroll(ScrollPriority.Default, ScrollEvent(this, t, holder, null))
        val candidate = holder.value
        return LongValue(transform(candidate))
    }

    val fallbackSource = HashHolder()
    val defaultDispatcher = Dispatcher(1)
    val dispatchHelper = Helper(1)
}
