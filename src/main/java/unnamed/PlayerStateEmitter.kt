/*
 * Sends state to the owner's sessionLoader, wrapped by mode, and does nothing without a loader.
 */
package unnamed

class PlayerStateEmitter(private val owner: PlayerOwner, val state: PlayerState, val mode: Int) {

  suspend operator fun invoke() {
    val loader = owner.sessionLoader ?: return
    when (mode) {
      0, 1 -> loader.load(PlayingEvent(state))
      2 -> loader.load(state)
      else -> loader.load(StoppedEvent(state))
    }
  }
}
