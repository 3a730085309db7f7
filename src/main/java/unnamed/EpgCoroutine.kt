package unnamed

/**
 * Suspend block for the EPG channel list.
 * mode 0: selects the emitted index and moves the channel list to it
 * mode 1: scrolls to [index] within the emitted scroll target
 */
class EpgCoroutine private constructor(
    private val mode: Byte,
    val controller: ChannelListController,
    private val callback: ActionCallback?,
    private val index: Int
) : suspend (Any?) -> Unit {

    /**
     * This constructor selects mode 1 (scroll); the callback is null and unused.
     */
    internal constructor(controller: ChannelListController, index: Int) : this(1, controller, null, index)

    /**
     * This constructor selects mode 0; the index is fixed at 0 and unused.
     */
    internal constructor(controller: ChannelListController, callback: ActionCallback) : this(0, controller, callback, 0)

    override suspend fun invoke(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val n = (value as Number).toInt()
                // A negative index skips both the callback and the channel selection.
                if (n >= 0) {
                    (callback as ActionCallbackImpl).onIndexChanged(n)
                    ChannelListController.selectChannel(controller, n)
                }
            }
            else -> {
                // Mode 1 expects the emitted value to be a FloatMapper; anything else throws
                // ClassCastException.
                val action = ScrollAction(value as FloatMapper, controller, 0)
                val layoutParams = controller.uiState.value.layoutParams
                ComposeSizeHelper.scrollToItem(action, index, 100, layoutParams)
            }
        }
    }
}
